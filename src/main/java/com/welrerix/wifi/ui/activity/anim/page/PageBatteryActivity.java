/*
 * Shows a battery promotion page with a looping Lottie animation, a random minute count in its
 * text and a ripple behind the main button. Tapping the button opens PageBoostActivity and closes
 * this page; the close icon only closes it.
 */
package com.welrerix.wifi.ui.activity.anim.page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.ui.view.WaveView;

import java.util.Random;

public class PageBatteryActivity extends BaseActivity {
    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnToMain)
    TextView btnToMain;
    @BindView(R.id.wvAnimation)
    WaveView wvAnimation;
    @BindView(R.id.rlToMain)
    RelativeLayout rlToMain;

    /**
     * Set up on focus rather than in initView because the button's measured width is known only
     * after layout. With a 600 px wide button the ripple grows to 300 px, and each regained focus
     * restarts it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            wvAnimation.setDuration(3000);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));
            wvAnimation.setInitialRadius(0);
            int wSize = rlToMain.getMeasuredWidth();
            wvAnimation.setMaxRadius(wSize / 2);
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @Override
    protected void initView() {
        // nextInt(30) gives 0 to 29, so the minute shown is 1 to 30; it is formatted into the
        // page_battery string before HTML parsing.
        int minute = new Random().nextInt(30) + 1;
        tvContent.setText(Html.fromHtml(String.format(getResources()
                .getString(R.string.page_battery), minute)));

        // Frames and JSON are read from the page_battery assets folder.
        lavAnimate.setImageAssetsFolder("page_battery" + "/images");
        lavAnimate.setAnimation("page_battery" + "/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageBoostActivity.class));
                finish();
                break;
            case R.id.ivFinish:
                this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_battery;
    }

}

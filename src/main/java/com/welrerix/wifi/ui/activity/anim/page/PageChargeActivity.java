/*
 * Shows a charging promotion page with a looping page_charge Lottie animation and a ripple behind
 * its button. Unlike the battery and boost pages it binds no text view and only relabels the
 * button. The button opens PageClearActivity and closes this page; the close icon only closes it.
 */
package com.welrerix.wifi.ui.activity.anim.page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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

public class PageChargeActivity extends BaseActivity {
    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.btnToMain)
    TextView btnToMain;
    @BindView(R.id.wvAnimation)
    WaveView wvAnimation;
    @BindView(R.id.rlToMain)
    RelativeLayout rlToMain;

    /**
     * rlToMain has a measured width only after layout, so the ripple is set up here and restarts
     * on each focus gain. A 400 px button gives a 200 px maximum radius.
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
        btnToMain.setText("立即检查");

        // Assets load from page_charge/images and page_charge/data.json, and the animation loops
        // indefinitely.
        lavAnimate.setImageAssetsFolder("page_charge" + "/images");
        lavAnimate.setAnimation("page_charge" + "/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageClearActivity.class));
                finish();
                break;
            case R.id.ivFinish:
                this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_charge;
    }

}

/*
 * Shows a boost promotion page: a looping Lottie animation from the page_boost assets, a fixed
 * HTML message, a button relabelled in code, and a ripple behind that button. The button leads to
 * PageChargeActivity and closes this page; the close icon only closes it.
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

public class PageBoostActivity extends BaseActivity {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Started on focus because rlToMain's measured width, halved for the ripple's maximum
        // radius, is zero before layout; every focus gain restarts the ripple.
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
        // The empty string is passed as the page_install format argument, and the result is parsed
        // as HTML.
        tvContent.setText(Html.fromHtml(getResources().getString(R.string.page_install, "")));
        // Set in code, so it replaces any text the layout gives the button.
        btnToMain.setText("立即检查");

        lavAnimate.setImageAssetsFolder("page_boost" + "/images");
        lavAnimate.setAnimation("page_boost" + "/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        // rlToMain chains on to PageChargeActivity; ivFinish ends the flow here.
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageChargeActivity.class));
                finish();
                break;
            case R.id.ivFinish:
                this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_boost;
    }

}

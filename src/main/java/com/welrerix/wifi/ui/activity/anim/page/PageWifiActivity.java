/*
 * Shows the Wi-Fi security page, third in the chain. initView sets the text from the page_wifi
 * string and loops the page_wifi Lottie animation. Focus gain starts the filled wave, which grows
 * to half the rlToMain width. rlToMain moves on to PageBatteryActivity, and ivFinish only closes
 * the page.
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

/**
 * wifi安全检测
 */
public class PageWifiActivity extends BaseActivity {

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
        super.onWindowFocusChanged(hasFocus);
        // Runs only after focus so the measured width is real, and again on each later focus gain.
        if (hasFocus) {
            wvAnimation.setDuration(3000L);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));// 填充颜色
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // Half the width, rounded down: a 1080 px button gives 540.
            wvAnimation.setMaxRadius(width / 2);// 扩散的最大范围
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @Override
    protected void initView() {
        // Unlike the uninstall page, this text is shown plain, with no format arguments or HTML
        // parsing.
        tvContent.setText(getResources().getString(R.string.page_wifi));
        lavAnimate.setImageAssetsFolder("page_wifi/images");
        lavAnimate.setAnimation("page_wifi/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @OnClick({R.id.ivFinish, R.id.rlToMain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFinish:
                finish();
                break;
            case R.id.rlToMain:
                // Opening the next page and then finishing keeps this page off the back stack.
                startActivity(new Intent(this, PageBatteryActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_wifi;
    }
}

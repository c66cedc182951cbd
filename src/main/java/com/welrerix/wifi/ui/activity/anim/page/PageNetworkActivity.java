/*
 * Shows the network-check page in a chain of animated pages. initView loops a Lottie animation
 * from the page_network assets. Once the window has focus, a filled wave grows from radius zero to
 * half the width of rlToMain. Tapping rlToMain opens PageUninstallActivity and closes this page,
 * while ivFinish only closes it.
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
 * 网络检测
 */
public class PageNetworkActivity extends BaseActivity {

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
        // Sizing waits for focus because by then the layout has been measured; before layout,
        // getMeasuredWidth returns 0. This block runs on every focus gain, not only the first.
        if (hasFocus) {
            wvAnimation.setDuration(3000L);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));// 填充颜色
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // Integer division halves the width, e.g. 721 px gives a radius of 360.
            wvAnimation.setMaxRadius(width / 2);// 扩散的最大范围
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @Override
    protected void initView() {
        // Image references inside the JSON are resolved against this assets folder.
        lavAnimate.setImageAssetsFolder("page_network/images");
        lavAnimate.setAnimation("page_network/data.json");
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
                // The next page starts before this one finishes, so Back does not return to the
                // network page.
                startActivity(new Intent(this, PageUninstallActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_network;
    }
}

/*
 * Shows a looping install-check animation with a message naming a fixed app label, and starts the
 * wave ripple around the main area on focus. A tap on the main area opens PageNetworkActivity and
 * finishes this screen; the close icon only finishes it. PageInstallActivity_ViewBinding fills the
 * annotated fields and forwards both taps to onViewClicked.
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

public class PageInstallActivity extends BaseActivity {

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
    public int getLayoutId() {
        return R.layout.activity_page_install;
    }

    @Override
    protected void initView() {
        // The label is a literal, not read from the device, so every visit shows the same name.
        String Packageage_name = "拼多多";
        // The page_install resource needs a format slot that accepts the label string, and
        // Html.fromHtml renders any markup it holds.
        tvContent.setText(Html.fromHtml(String.format(getResources().getString(R.string.page_install), Packageage_name)));
        btnToMain.setText("立即检查");
        lavAnimate.setImageAssetsFolder("page_install/images");
        // The image folder is set before the animation json, so the image layers resolve from
        // page_install/images.
        lavAnimate.setAnimation("page_install/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This is repeated on every focus gain, restarting the wave each time. Reading the width
        // here rather than in initView means the container has been measured by then.
        if (hasFocus) {
            //波纹相关配置
            wvAnimation.setDuration(3000);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // The ripple's radius is capped at half the measured width. For example, 480 px gives
            // 240, and an odd 481 also gives 240.
            wvAnimation.setMaxRadius(width / 2);
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageNetworkActivity.class));
                // Finishing after the start leaves no way back to this page from
                // PageNetworkActivity through the back stack.
                finish();
                break;
            case R.id.ivFinish:
                // Finishing without starting anything returns to whatever screen lies below in the
                // task.
                finish();
                break;
        }
    }
}

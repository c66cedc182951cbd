/*
 * Plays a looping cooling animation with a message built from a random number. Whenever the window
 * gains focus, it starts a wave ripple around the main button area. Tapping the main area opens
 * PageElectricityActivity and finishes this screen; the close icon only finishes it.
 * PageCoolActivity_ViewBinding fills the annotated fields and routes both taps to onViewClicked.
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

public class PageCoolActivity extends BaseActivity {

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
        return R.layout.activity_page_cool;
    }

    @Override
    protected void initView() {
        // nextInt(10) alone gives 0 to 9, so adding 1 gives 1 to 10 inclusive.
        int temp = new Random().nextInt(10) + 1;
        // The page_cool resource needs a format slot that accepts an integer, and Html.fromHtml
        // renders any markup in it.
        tvContent.setText(Html.fromHtml(String.format(getResources().getString(R.string.page_cool), temp)));
        btnToMain.setText("手机降温");
        lavAnimate.setImageAssetsFolder("page_cool/images");
        // The image folder is set ahead of the json, so the animation's image layers resolve from
        // that assets folder.
        lavAnimate.setAnimation("page_cool/data.json");
        // Looping keeps the animation running, and nothing in this class stops it.
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on each focus gain, not once, so the wave restarts whenever the window comes
        // back. The width read below is only valid once the layout has been measured.
        if (hasFocus) {
            //波纹相关配置
            wvAnimation.setDuration(3000);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // The ripple's radius is capped at half the measured width. For example, a 720 px
            // container caps it at 360 px, and a zero width leaves no room to grow.
            wvAnimation.setMaxRadius(width / 2);
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageElectricityActivity.class));
                // Finishing right after the start removes this page from the back stack, so the
                // sequence moves forward only.
                finish();
                break;
            case R.id.ivFinish:
                finish();
                break;
        }
    }
}

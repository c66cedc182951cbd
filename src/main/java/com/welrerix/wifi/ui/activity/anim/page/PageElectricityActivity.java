/*
 * Shows a looping electricity animation, a fixed message and action label, and a wave ripple
 * around the main area that starts on focus. Tapping the main area moves on to PageInstallActivity
 * and finishes this screen; the close icon only finishes it. Unlike the clear and cool pages, no
 * random number is drawn. PageElectricityActivity_ViewBinding supplies the view fields and sends
 * both taps to onViewClicked.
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

public class PageElectricityActivity extends BaseActivity {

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
        return R.layout.activity_page_electricity;
    }

    @Override
    protected void initView() {
        // Uses the page_install message resource with an empty argument, so no name is inserted
        // into the text that Html.fromHtml renders.
        tvContent.setText(Html.fromHtml(String.format(getResources().getString(R.string.page_install), "")));
        btnToMain.setText("立即检查");
        // The assets folder is set before the json is loaded, so the animation's image layers are
        // found there.
        lavAnimate.setImageAssetsFolder("page_electricity/images");
        lavAnimate.setAnimation("page_electricity/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs every time focus returns, so the wave is rebuilt and restarted on each return.
        // The measured width is only reliable after layout, which has happened by then.
        if (hasFocus) {
            //波纹相关配置
            wvAnimation.setDuration(3000);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // The ripple's radius is capped at half the container width, using integer division.
            // For example, 640 px gives 320.
            wvAnimation.setMaxRadius(width / 2);
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageInstallActivity.class));
                // Finishing after starting the next page means back from PageInstallActivity skips
                // this screen.
                finish();
                break;
            case R.id.ivFinish:
                // Only finishes, returning to whatever screen lies below in the task.
                finish();
                break;
        }
    }
}

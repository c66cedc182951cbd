/*
 * Shows a looping cleanup animation and a message built from a random count. Once the window has
 * focus, it grows a wave ripple sized to the main button area. Tapping the main area opens
 * PageCoolActivity and closes this screen; the close icon only closes it.
 * PageClearActivity_ViewBinding fills the @BindView fields and sends both taps to onViewClicked.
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

public class PageClearActivity extends BaseActivity {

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
        return R.layout.activity_page_clean;
    }

    @Override
    protected void initView() {
        // nextInt(1000) returns 0 to 999, so adding 1 gives 1 to 1000 inclusive. A new value is
        // drawn each time initView runs.
        int apps = new Random().nextInt(1000) + 1;
        // The page_clean resource must hold a format slot that accepts the integer. Html.fromHtml
        // then renders whatever markup the string carries.
        tvContent.setText(Html.fromHtml(String.format(getResources().getString(R.string.page_clean), apps)));
        btnToMain.setText("快速清理");
        // The image folder is set before the animation json loads, so its image layers resolve
        // from that assets folder.
        lavAnimate.setImageAssetsFolder("page_clean/images");
        lavAnimate.setAnimation("page_clean/data.json");
        lavAnimate.loop(true);
        lavAnimate.playAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, so the wave is reconfigured and restarted each time the
        // window comes back to the front. By then the layout has been measured; before
        // measurement, getMeasuredWidth returns 0.
        if (hasFocus) {
            //波纹相关配置
            wvAnimation.setDuration(3000);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // The ripple's radius is capped at half the container width. For example, 601 px gives
            // 300 by integer division.
            wvAnimation.setMaxRadius(width / 2);
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @OnClick({R.id.rlToMain, R.id.ivFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlToMain:
                startActivity(new Intent(this, PageCoolActivity.class));
                // Finishing after the start keeps this screen off the back stack, so pressing back
                // on the next page does not return here.
                finish();
                break;
            case R.id.ivFinish:
                finish();
                break;
        }
    }
}

/*
 * Shows the uninstall page, second in the chain after the network page. initView fills the text
 * with a random count and a fixed name, labels the button, and loops the page_uninstall Lottie
 * animation. Focus gain starts the same filled wave, sized to half the rlToMain width. rlToMain
 * leads to PageWifiActivity, and ivFinish only closes the page.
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

/**
 * 卸载软件
 */
public class PageUninstallActivity extends BaseActivity {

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
        // Waits for focus so rlToMain has been measured; before layout its width reads 0. The
        // block runs again on each later focus gain.
        if (hasFocus) {
            wvAnimation.setDuration(3000L);
            wvAnimation.setStyle(Paint.Style.FILL);
            wvAnimation.setColor(Color.parseColor("#147DE6"));// 填充颜色
            wvAnimation.setInitialRadius(0);
            int width = rlToMain.getMeasuredWidth();
            // Half the width, rounded down: a width of 1080 px gives a radius of 540.
            wvAnimation.setMaxRadius(width / 2);// 扩散的最大范围
            wvAnimation.setInterpolator(new LinearOutSlowInInterpolator());
            wvAnimation.start();
        }
    }

    @Override
    protected void initView() {
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so rand lies in 1 to 10; a draw of 4 shows 5. A new draw is
        // made each time initView runs.
        int rand = random.nextInt(10) + 1;
        // The string resource is formatted with the name and the count, then parsed as HTML so
        // markup in it styles the text.
        tvContent.setText(Html.fromHtml(getResources().getString(
                R.string.page_uninstall, "拼多多", rand)));
        btnToMain.setText("立即清理");
        lavAnimate.setImageAssetsFolder("page_uninstall/images");
        lavAnimate.setAnimation("page_uninstall/data.json");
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
                // Starts the next page before finishing this one, so Back does not return here.
                startActivity(new Intent(this, PageWifiActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_uninstall;
    }
}

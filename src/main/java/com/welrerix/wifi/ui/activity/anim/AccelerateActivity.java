/*
 * Runs a network speed-up screen with a Lottie animation and two spinning loaders. The update
 * listener marks the first loader done at the halfway point and, at fraction 1, calls
 * changeStatus, which goes to jump. The labels depend on whether a "wifiName" extra was passed;
 * without one, fixed mobile-network texts are shown. jump replaces any open FunctionActivity with
 * a new one. Only when the last stored completion is over 30 minutes old does it add a content
 * line and a random percentage tip, and store both the time and the percentage in shared
 * preferences.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbetia.togetherad.core.listener.FullVideoListener;
import com.velnovio.wifi.ad.AdUtils;
import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.manager.AppManager;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.ui.activity.FunctionActivity;
import com.welrerix.wifi.util.DateUtil;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccelerateActivity extends BaseActivity {
    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.tvWiFiName)
    TextView tvWiFiName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLoad1)
    ImageView ivLoad1;
    @BindView(R.id.ivLoad2)
    ImageView ivLoad2;

    /**
     * Set by the ad listener when the request ends in any way: cached, failed on one platform, or
     * failed on all.
     */
    private boolean isLoadAdFinish = false;
    private boolean isAnimEnd = false;
    private boolean isLoadSuccess = false;

    /**
     * Null when no name was passed, which selects the mobile-network title and label.
     */
    private String wifiName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accelerate;
    }

    @Override
    protected void initView() {
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("accelerate.json");
        lavAnimate.playAnimation();

        wifiName = getIntent().getStringExtra("wifiName");

        // One null check sets both the title and the name label, so the two always describe the
        // same kind of network.
        if (wifiName == null) {
            tvTitle.setText("移动网络加速");
            tvWiFiName.setText("移动网络");
        } else {
            tvTitle.setText("WiFi-加速");
            tvWiFiName.setText(wifiName);
        }

        // Both loaders share one Animation instance; clearing it on ivLoad1 at the halfway point
        // leaves ivLoad2 spinning.
        Animation animation = AnimationUtils.loadAnimation(AccelerateActivity.this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        ivLoad1.startAnimation(animation);
        ivLoad2.startAnimation(animation);

        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Runs again on every frame from 0.5 up to just under 1, so the success icon is
                // set more than once.
                if (fraction >= 0.5 && fraction < 1) {
                    ivLoad1.clearAnimation();
                    ivLoad1.setImageResource(R.mipmap.icon_load_success);
                } else if (animation.getAnimatedFraction() == 1) {
                    isAnimEnd = true;
                    changeStatus();
                }
            }
        });
    }

    /**
     * Closes any existing FunctionActivity first, so the result screen opened here is the only
     * one, with functionPosition 3.
     */
    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        Intent functionIntent = new Intent(AccelerateActivity.this, FunctionActivity.class);
        functionIntent.putExtra("functionPosition", 3);
        functionIntent.putExtra("title", "网络加速");

        long completeTime = (long) SharedPreferencesUtil.get(AccelerateActivity.this, SPKey.ACCELERATE_COMPLETE_TIME, 0L);
        long currentMillis = DateUtil.getCurrentMillis();
        // Whole minutes since the last stored completion, truncated by integer division. With
        // nothing stored, the default 0 makes the value huge, so the first run passes the check.
        // 30 minutes 40 seconds gives 30 and does not pass.
        long minute = (currentMillis - completeTime) / 1000 / 60;
        // Only report a new result once the last one is over 30 minutes old
        if (minute > 30) {
            functionIntent.putExtra("content", "网络已加速");
            // The percentage goes from 10% to 50% in steps of 10. For example, nextInt(5)
            // returning 2 gives (2 + 1) * 10 = "30%".
            String valueStr = (new Random().nextInt(5) + 1) * 10 + "%";
            functionIntent.putExtra("contentTip", getResources().getString(R.string.accelerate_complete_tip, valueStr));
            // Starts the next 30-minute window and keeps the shown percentage under the
            // "ACCELERATE_COMPLETE" key.
            SharedPreferencesUtil.put(AccelerateActivity.this, SPKey.ACCELERATE_COMPLETE_TIME, currentMillis);
            SharedPreferencesUtil.put(AccelerateActivity.this, "ACCELERATE_COMPLETE", valueStr);
            // Reads the stored percentage back and logs it at error level under the tag "TAG".
            Log.e("TAG", (String) SharedPreferencesUtil.get(this, "ACCELERATE_COMPLETE", ""));
        }

        // Inside the 30-minute window the intent has no content extras, only the position, title
        // and this name.
        functionIntent.putExtra("wifiName", wifiName);
        startActivity(functionIntent);
        finish();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    private void loadAd() {
        // Only two callbacks navigate: a close calls jump directly, and a single-platform failure
        // reaches it through changeStatus. The cached and all-failed callbacks only set flags.
        AdUtils.INSTANCE.requestFull(this, "ad_full_video",  new FullVideoListener() {
            @Override
            public void onAdVideoCached(@NotNull String platformPosId) {
                isLoadAdFinish = true;
                isLoadSuccess = true;
            }

            @Override
            public void onAdLoaded(@NotNull String platformPosId) {

            }

            @Override
            public void onAdStartRequest(@NotNull String platformPosId) {

            }

            @Override
            public void onAdShow(@NotNull String platformPosId) {

            }

            @Override
            public void onAdFailed(@NotNull String platformPosId, @Nullable String message) {
                isLoadAdFinish = true;
                changeStatus();
            }

            @Override
            public void onAdClicked(@NotNull String platformPosId) {

            }

            @Override
            public void onAdClose(@NotNull String platformPosId) {
                jump();
            }

            @Override
            public void onAdFailedAll(@Nullable String message) {
                isLoadAdFinish = true;
            }
        });
    }

    /**
     * Both the animation end and the ad failure come through here, and it calls jump
     * unconditionally.
     */
    private void changeStatus() {
        jump();
    }
}

/*
 * Plays the cleaning Lottie animation and, on its final frame, opens FunctionActivity at function
 * position 0 and closes itself. initView reads the Wi-Fi name from the launching intent and starts
 * playback. The update listener calls changeStatus, which runs jump. jump resets the stored spam
 * count and time, forwards the Wi-Fi name, and adds a completion message only when a spam count
 * was passed in.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.annotation.Nullable;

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

import org.jetbrains.annotations.NotNull;

public class ClearActivity extends BaseActivity {

    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;

    private boolean isLoadAdFinish = false;
    private boolean isAnimEnd = false;
    private boolean isLoadSuccess = false;
    /**
     * Read from the launching intent in initView and passed on unchanged to FunctionActivity in
     * jump; it is null when the extra is absent.
     */
    private String wifiName;

    @Override
    protected void initView() {
        wifiName = getIntent().getStringExtra("wifiName");
        // Images referenced by clean.json are read from the images assets folder.
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("clean.json");
        lavAnimate.playAnimation();
        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only a frame whose animated fraction is exactly 1 triggers the hand-off; earlier
                // frames do nothing here.
                if (animation.getAnimatedFraction() == 1f) {
                    isAnimEnd = true;
                    changeStatus();
                }
            }
        });
    }

    /**
     * Asks AppManager to finish FunctionActivity, zeroes the stored spam count and time, then
     * starts a new FunctionActivity with this run's extras and finishes itself.
     */
    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        SharedPreferencesUtil.put(ClearActivity.this, SPKey.CLEAN_SPAM_COUNT, 0f);
        SharedPreferencesUtil.put(ClearActivity.this, SPKey.CLEAN_SPAM_TIME, 0L);
        long nowTime = DateUtil.getCurrentMillis();
        Intent intent = new Intent(ClearActivity.this, FunctionActivity.class);
        intent.putExtra("functionPosition", 0);
        intent.putExtra("title", "清理");
        Intent preIntent = getIntent();
        // Both extras come from the screen that started this one. The count and unit are joined
        // into one string for the tip, so "120" and "MB" give "120MB".
        String spamCount = preIntent.getStringExtra("spamCount");
        String spamUnit = preIntent.getStringExtra("spamUnit");
        intent.putExtra("wifiName", wifiName);
        // Without a spam count, no content extra is sent and the completion time is not recorded.
        if (spamCount != null) {
            intent.putExtra("content", getResources().getString(R.string.clear_complete_tip, spamCount + spamUnit));
            SharedPreferencesUtil.put(ClearActivity.this, SPKey.CLEAR_SPAM_COMPLETE_TIME, nowTime);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The back button closes the screen without starting FunctionActivity.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    private void loadAd() {
        AdUtils.INSTANCE.requestFull(this, "ad_full_video", new FullVideoListener() {
            @Override
            public void onAdStartRequest(@NotNull String platformPosId) {

            }

            @Override
            public void onAdLoaded(@NotNull String platformPosId) {

            }

            @Override
            public void onAdFailed(@NotNull String platformPosId, @Nullable String message) {
                isLoadAdFinish = true;
                changeStatus();
            }

            @Override
            public void onAdFailedAll(@Nullable String message) {
                isLoadAdFinish = true;
            }

            @Override
            public void onAdShow(@NotNull String platformPosId) {

            }

            @Override
            public void onAdClicked(@NotNull String platformPosId) {

            }

            @Override
            public void onAdVideoCached(@NotNull String platformPosId) {
                isLoadAdFinish = true;
                isLoadSuccess = true;
            }

            @Override
            public void onAdClose(@NotNull String platformPosId) {
                jump();
            }
        });
    }

    /**
     * Reached from the animation's final frame; it goes straight to jump.
     */
    private void changeStatus() {
        jump();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean;
    }
}

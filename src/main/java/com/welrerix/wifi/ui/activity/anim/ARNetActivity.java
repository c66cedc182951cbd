/*
 * Runs an anti-freeloading network scan screen. initView starts a Lottie animation and two
 * spinning loader icons, and the animation's update listener drives everything after that. At the
 * halfway point the first loader stops and shows a success icon. When the fraction reaches 1, the
 * listener sets isAnimEnd and calls changeStatus, which goes straight to jump. jump replaces any
 * open FunctionActivity with a new one carrying the result, stores the completion time when the
 * last one is over 30 minutes old, and finishes this screen. The ad listener in loadAd can also
 * reach jump, on ad close or on a single-platform failure.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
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

public class ARNetActivity extends BaseActivity {

    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvWiFiName)
    TextView tvWiFiName;
    @BindView(R.id.ivLoad1)
    ImageView ivLoad1;
    @BindView(R.id.ivLoad2)
    ImageView ivLoad2;

    /**
     * Set by the ad listener whenever the full-screen video request ends: when it is cached, when
     * one platform fails, or when all platforms fail.
     */
    private boolean isLoadAdFinish = false;
    /**
     * Set just before the end-of-animation call to changeStatus.
     */
    private boolean isAnimEnd = false;
    /**
     * Set only when the ad video reports that it is cached.
     */
    private boolean isLoadSuccess = false;

    /**
     * Comes from the starting intent's "wifiName" extra and is null when the caller sent none. It
     * is passed on unchanged to FunctionActivity.
     */
    private String wifiName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_arnet;
    }

    @Override
    protected void initView() {
        // The asset folder is set before setAnimation so that the animation's image layers load
        // from assets/images.
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("arnet.json");
        lavAnimate.playAnimation();

        wifiName = getIntent().getStringExtra("wifiName");

        // With no network name, the label is hidden instead of showing empty text.
        if (wifiName == null) {
            tvWiFiName.setVisibility(View.GONE);
        } else {
            tvWiFiName.setText(wifiName);
        }

        // Both loaders share one Animation instance, so they spin in step. When ivLoad1's
        // animation is cleared later, ivLoad2 keeps turning.
        Animation animation = AnimationUtils.loadAnimation(ARNetActivity.this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        ivLoad1.startAnimation(animation);
        ivLoad2.startAnimation(animation);

        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Anywhere from half up to just under the full fraction, the first loader is
                // swapped for the success icon. This runs again on every frame in that range, for
                // example at 0.5, 0.6 and 0.99.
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
     * Closes any FunctionActivity already on the stack, so only one result screen is left, and
     * then builds the new one. The content line formats arnet_complete_tip with a random count
     * from 1 to 8, because nextInt(8) gives 0 to 7.
     */
    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        Intent functionIntent = new Intent(ARNetActivity.this, FunctionActivity.class);
        functionIntent.putExtra("functionPosition", 2);
        functionIntent.putExtra("title", "防蹭网");
        functionIntent.putExtra("content", getResources().getString(R.string.arnet_complete_tip, new Random().nextInt(8) + 1));
        functionIntent.putExtra("wifiName", wifiName);
        long completeTime = (long) SharedPreferencesUtil.get(ARNetActivity.this, SPKey.ARNET_COMPLETE_TIME, 0L);
        long currentMillis = DateUtil.getCurrentMillis();
        // Whole minutes since the last stored completion, truncated by integer division. With
        // nothing stored, the default 0 gives a very large value, so the first run always records.
        // 30 minutes 59 seconds gives 30, which fails the check below.
        long minute = (currentMillis - completeTime) / 1000 / 60;
        // Record a new completion time only once the last one is over 30 minutes old
        if (minute > 30) {
            SharedPreferencesUtil.put(ARNetActivity.this, SPKey.ARNET_COMPLETE_TIME, currentMillis);
        }
        startActivity(functionIntent);
        finish();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    private void loadAd() {
        // The listener's callbacks only set the flags above, except two that navigate: a close
        // calls jump directly, and a single-platform failure reaches it through changeStatus.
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
     * The animation end and the ad failure both come through here, and it forwards to jump without
     * checking any flag.
     */
    private void changeStatus() {
        jump();
    }
}

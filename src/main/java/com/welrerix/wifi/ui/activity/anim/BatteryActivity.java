/*
 * Runs a battery-saving screen. A Lottie animation plays while its update listener steps a status
 * text through four stages, and at fraction 1 it calls changeStatus, which goes to jump. jump
 * reads the current battery percentage to pick a saving level, replaces any open FunctionActivity
 * with a new one, and adds the result text only when the last stored completion is over 30 minutes
 * old. loadAd plays the animation again and can also reach jump through the ad listener.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BatteryManager;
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

public class BatteryActivity extends BaseActivity {
    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Set by the ad listener when the video request ends, whether it is cached, fails on one
     * platform, or fails on all.
     */
    private boolean isLoadAdFinish = false;
    private boolean isAnimEnd = false;
    private boolean isLoadSuccess = false;

    /**
     * Taken from the starting intent and only passed on to FunctionActivity; it is never shown
     * here.
     */
    private String wifiName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    protected void initView() {
        wifiName = getIntent().getStringExtra("wifiName");
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("battery.json");
        // The first stage text, shown for fractions below 0.25.
        tvContent.setText("正在检测软件耗电量...");
        // The listener is added before playAnimation so that it receives the first frames.
        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Stages by fraction: 0.25 to 0.5, then 0.5 to 0.8, then 0.8 to just under 1. Each
                // text is set again on every frame within its range.
                if (fraction >= 0.25 && fraction < 0.5) {
                    tvContent.setText("正在检测系统设置...");
                } else if (fraction >= 0.5 && fraction < 0.8) {
                    tvContent.setText("正在关闭应用程序...");
                } else if (fraction >= 0.8 && animation.getAnimatedFraction() < 1) {
                    tvContent.setText("正在优化系统设置...");
                } else if (animation.getAnimatedFraction() == 1) {
                    isAnimEnd = true;
                    changeStatus();
                }
            }
        });
        lavAnimate.playAnimation();
    }

    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        Intent functionIntent = new Intent(BatteryActivity.this, FunctionActivity.class);
        functionIntent.putExtra("functionPosition", 5);
        functionIntent.putExtra("title", "省电");
        int battery = getBattery();
        int level;
        Random random = new Random();
        // The level depends on the battery reading. At 80%, it is random from 1 to 8. At 30%, it
        // is random from 1 to 4. At 10%, or on a failed read that returns 0, it is fixed at 1.
        if (battery > 50) {
            level = random.nextInt(8) + 1;
        } else if (battery <= 15) {
            level = 1;
        } else {
            level = random.nextInt(4) + 1;
        }
        long currentMillis = DateUtil.getCurrentMillis();
        long completeTime = (long) SharedPreferencesUtil.get(BatteryActivity.this, SPKey.BATTERY_COMPLETE_TIME, 0L);
        // Whole minutes since the last stored completion, truncated. The default of 0 makes the
        // first run always pass, and 30 minutes 59 seconds gives 30, which does not.
        long minute = (currentMillis - completeTime) / 1000 / 60;

        // The name is always forwarded; the content is added only after the 30-minute window has
        // passed.
        functionIntent.putExtra("wifiName", wifiName);
        // Only report a new result once the last one is over 30 minutes old
        if (minute > 30) {
            // The level is formatted with a percent sign, for example level 3 gives "3%".
            functionIntent.putExtra("content", getResources().getString(R.string.battery_complete_tip, level + "%"));
            SharedPreferencesUtil.put(BatteryActivity.this, SPKey.BATTERY_COMPLETE_TIME, currentMillis);
        }
        startActivity(functionIntent);
        finish();
    }

    private void loadAd() {
        // Two callbacks navigate: a close calls jump directly, and a single-platform failure
        // reaches it through changeStatus. The other callbacks only set flags or do nothing.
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

        // Playing the animation here also starts the stage texts and the end-of-animation jump.
        lavAnimate.playAnimation();
    }

    /**
     * 方法描述：获取系统电池电量的百分比
     *
     * @return int 返回0-100表示电量，获取失败时返回0
     */
    @SuppressLint("NewApi")
    public int getBattery() {
        // Any exception from the service lookup or the property read returns 0, which jump treats
        // as the lowest band.
        try {
            BatteryManager batteryManager = (BatteryManager) this.getSystemService(BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception ignored) {
            return 0;
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both the animation end and the ad failure come through here, and it always calls jump.
     */
    private void changeStatus() {
        jump();
    }
}

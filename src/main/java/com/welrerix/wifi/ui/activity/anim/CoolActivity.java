/*
 * Runs the cooling Lottie animation while tvContent steps through status messages, then opens
 * FunctionActivity at function position 4. The update listener maps the animated fraction to a
 * message. On the final frame it calls changeStatus, which runs jump. jump adds a completion tip
 * only if more than 30 minutes have passed since the stored COOL_COMPLETE_TIME, and records the
 * new time when it does.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.widget.TextView;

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

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class CoolActivity extends BaseActivity {

    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    @BindView(R.id.tvContent)
    TextView tvContent;
    private boolean isLoadAdFinish = false;
    private boolean isAnimEnd = false;
    private boolean isLoadSuccess = false;
    /**
     * Read from the launching intent and forwarded unchanged to FunctionActivity.
     */
    private String wifiName;

    @Override
    protected void initView() {
        wifiName = getIntent().getStringExtra("wifiName");
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("cool.json");
        // Stays visible for fractions below .17, where no branch of the listener changes the text.
        tvContent.setText("正在检测内存使用情况...");
        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // The ranges are half-open and follow one another, so each frame matches at most
                // one branch. For example, 0.6 falls in [.5, .7) and shows the cache message, and
                // 0.95 shows the last message until the fraction is exactly 1.
                if (fraction >= .17 && fraction < .34) {
                    tvContent.setText("正在检测电池使用情况...");
                } else if (fraction >= .34 && fraction < .5) {
                    tvContent.setText("正在检测CPU使用情况...");
                } else if (fraction >= .5 && fraction < .7) {
                    tvContent.setText("正在释放缓存...");
                } else if (fraction >= .7 && fraction < .9) {
                    tvContent.setText("正在优化CPU使用情况...");
                } else if (fraction >= .9 && animation.getAnimatedFraction() < 1f) {
                    tvContent.setText("正在优化电池使用情况...");
                } else if (animation.getAnimatedFraction() == 1f) {
                    isAnimEnd = true;
                    changeStatus();
                }
            }
        });
        // The listener is attached before playback starts, so it sees the animation from its first
        // frame.
        lavAnimate.playAnimation();
    }

    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        Intent intent = new Intent(CoolActivity.this, FunctionActivity.class);
        intent.putExtra("functionPosition", 4);
        intent.putExtra("title", "降温");
        long nowTime = DateUtil.getCurrentMillis();
        // Defaults to 0 when nothing is stored, so on the first run delayTime is very large and
        // the tip is shown.
        long lastCompleteTime = (Long) SharedPreferencesUtil.get(CoolActivity.this, SPKey.COOL_COMPLETE_TIME, 0L);
        // Integer division truncates to whole minutes. 1,860,000 ms gives 31 and passes the check
        // below, while 30 minutes 59 seconds gives 30 and does not.
        long delayTime = (nowTime - lastCompleteTime) / 1000 / 60;//多久后再次提示完成，单位：分钟
        intent.putExtra("wifiName", wifiName);
        if (delayTime > 30) {
            // The tip is formatted with a random whole number from 1 to 5, since nextInt(5)
            // returns 0 to 4.
            intent.putExtra("content", getResources().getString(R.string.cool_complete_tip, new Random().nextInt(5) + 1));
            // The time is stored only when the tip is shown, so the 30-minute window counts from
            // the last shown tip, not from each run.
            SharedPreferencesUtil.put(CoolActivity.this, SPKey.COOL_COMPLETE_TIME, nowTime);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The back button only closes the screen.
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

    private void changeStatus() {
        jump();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cool;
    }
}

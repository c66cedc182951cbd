/*
 * Shows the security-check Lottie animation with two spinning loader icons, which turn into
 * success icons as the animation passes set points. At the end it opens FunctionActivity at
 * function position 6. The Wi-Fi name from the launching intent labels the screen and is
 * forwarded. On the last frame, changeStatus calls jump, which also refreshes
 * SECURITY_COMPLETE_TIME if more than 30 minutes have passed since the stored value.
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
import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.manager.AppManager;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.ui.activity.FunctionActivity;
import com.welrerix.wifi.util.DateUtil;
import com.welrerix.wifi.util.SharedPreferencesUtil;

public class SecurityActivity extends BaseActivity {

    @BindView(R.id.tvWiFiName)
    TextView tvWiFiName;
    @BindView(R.id.ivLoad1)
    ImageView ivLoad1;
    @BindView(R.id.ivLoad2)
    ImageView ivLoad2;
    @BindView(R.id.lavAnimate)
    LottieAnimationView lavAnimate;
    boolean isAnimEnd = false;
    private boolean isLoadAdFinish = false;
    private boolean isLoadSuccess = false;
    private String wifiName;

    @Override
    protected void initView() {
        lavAnimate.setImageAssetsFolder("images");
        lavAnimate.setAnimation("security.json");
        lavAnimate.playAnimation();
        wifiName = getIntent().getStringExtra("wifiName");
        // With no Wi-Fi name the label is hidden rather than left empty; the null is still
        // forwarded in jump.
        if (wifiName == null) {
            tvWiFiName.setVisibility(View.GONE);
        } else {
            tvWiFiName.setText(wifiName);
        }
        // One Animation instance from rotate_anim drives both loader icons; the linear
        // interpolator keeps the rotation speed even.
        Animation animation = AnimationUtils.loadAnimation(
                this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        ivLoad1.startAnimation(animation);
        ivLoad2.startAnimation(animation);

        lavAnimate.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Fractions from .31 up to .62 finish the first loader, and from .62 up to 1 the
                // second. At 0.5 only ivLoad1 shows success, and at 0.8 both do. The icon is set
                // again on every frame inside a range.
                if (fraction >= .31 && fraction < .62) {
                    ivLoad1.clearAnimation();
                    ivLoad1.setImageResource(R.mipmap.icon_load_success);
                } else if (fraction >= .62 && animation.getAnimatedFraction() < 1f) {
                    ivLoad2.clearAnimation();
                    ivLoad2.setImageResource(R.mipmap.icon_load_success);
                } else if (animation.getAnimatedFraction() == 1f) {
                    isAnimEnd = true;
                    changeStatus();
                }
            }
        });
    }

    private void changeStatus() {
        jump();
    }

    private void jump() {
        AppManager.finishActivity(FunctionActivity.class);
        Intent intent = new Intent(SecurityActivity.this, FunctionActivity.class);
        intent.putExtra("functionPosition", 6);
        intent.putExtra("title", "安全");
        intent.putExtra("wifiName", wifiName);
        long nowTime = DateUtil.getCurrentMillis();
        // The stored time defaults to 0, so the first run always stores the current time. Minutes
        // are truncated, so exactly 30 does not pass the check.
        long lastCompleteTime = (Long) SharedPreferencesUtil.get(SecurityActivity.this, SPKey.SECURITY_COMPLETE_TIME, 0L);
        long delayTime = (nowTime - lastCompleteTime) / 1000 / 60;//多久后再次提示完成，单位：分钟
        if (delayTime > 30) {
            SharedPreferencesUtil.put(SecurityActivity.this, SPKey.SECURITY_COMPLETE_TIME, nowTime);
        }
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }
}

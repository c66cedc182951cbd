/*
 * Launch screen. If the stored AGREE_TERMS flag is true, it goes straight to MainActivity.
 * Otherwise it shows a non-cancelable terms dialog. Confirming stores the flag and moves on, while
 * declining only closes the app screen, so the dialog returns on the next launch.
 */
package com.welrerix.wifi.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.util.SharedPreferencesUtil;
import com.welrerix.wifi.yinsi.SplashDialogFragment;

/**
 * 启动页：第一次启动先同意隐私条款和服务条款，之后直接进入首页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.rlTip)
    RelativeLayout rlTip;

    @BindView(R.id.llTip)
    LinearLayout llTip;

    private SplashDialogFragment splashDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // The cast holds because a Boolean default makes SharedPreferencesUtil.get return a
        // Boolean.
        if ((boolean) SharedPreferencesUtil.get(this, SPKey.AGREE_TERMS, false)) {
            toMain();
            return;
        }
        SplashDialogFragment.OnClikerInterface listener = new SplashDialogFragment.OnClikerInterface() {
            @Override
            public void confirm() {
                // Saved before leaving, so the next launch takes the early branch above.
                SharedPreferencesUtil.put(SplashActivity.this, SPKey.AGREE_TERMS, true);
                // The dialog is dismissed before this activity finishes in toMain.
                splashDialog.dismiss();
                toMain();
            }

            @Override
            public void unConfirm() {
                // Nothing is stored here, so the terms are asked for again next time.
                finish();
            }
        };
        // After a rotation the system has rebuilt the dialog already: it only needs its callback back.
        splashDialog = (SplashDialogFragment) getSupportFragmentManager().findFragmentByTag("splash");
        if (splashDialog != null) {
            splashDialog.onClikerInterface = listener;
            return;
        }
        splashDialog = new SplashDialogFragment(listener);
        // With this off, neither back nor an outside tap closes the dialog; only its two buttons
        // end it.
        splashDialog.setCancelable(false);
        // The tag must match the one looked up above, or a restored dialog would not be found and
        // a second one would be shown.
        splashDialog.show(getSupportFragmentManager(), "splash");
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

/*
 * Shows the activity_wifi_connect layout and nothing else; initView has no setup to run.
 */
package com.welrerix.wifi.ui.activity.anim;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;

public class WifiConnectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_connect;
    }

    @Override
    protected void initView() {

    }
}

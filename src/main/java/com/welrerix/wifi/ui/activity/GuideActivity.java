/*
 * Shows the guide layout as it is: initView does nothing, so the screen holds only the layout's
 * static content.
 */
package com.welrerix.wifi.ui.activity;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}

/*
 * Click listener that calls onMultiClick when a click comes less than 500 ms after the one before
 * it.
 */
package com.welrerix.wifi.util;

import android.view.View;

/**
 * 点击监听：间隔不到 DOUBLE_TIME 的第二次点击回调 onMultiClick
 */
public abstract class DoubleOnClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_TIME) {
            onMultiClick(v);
        }
        // The time is updated on every click. Clicks at 0, 300 and 600 ms therefore fire
        // onMultiClick twice, at 300 and 600.
        lastClickTime = now;
    }

    public abstract void onMultiClick(View v);
}

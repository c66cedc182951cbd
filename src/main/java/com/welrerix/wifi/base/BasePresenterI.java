/*
 * Presenter contract with an unsubcrible call and a network check that takes a Context.
 */
package com.welrerix.wifi.base;

import android.content.Context;

/**
 * Presenter基类
 */

public interface BasePresenterI {
    void unsubcrible();
    
    boolean checkNetWork(Context context);

}

/*
 * Stores the application context in a static field when the process starts, so code without its
 * own Context can read it, then runs AdClient's initCsj with this application.
 */
package com.welrerix.wifi.app;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：保存全局 Context，并初始化广告
 */
public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        AdClient.INSTANCE.initCsj(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}

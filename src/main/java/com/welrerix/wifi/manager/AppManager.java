/*
 * Static list of open activities. Destroyed entries are dropped when a new activity is added.
 * Activities can be finished by exact class or all at once, and finished ones leave the list.
 */
package com.welrerix.wifi.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的 Activity 栈
 */
public class AppManager {
    private static final List<Activity> activityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // 已销毁的 Activity 不再算打开的
        for (Activity opened : new ArrayList<>(activityStack)) {
            if (opened.isDestroyed()) {
                activityStack.remove(opened);
            }
        }
        activityStack.add(activity);
    }

    /**
     * 结束指定类名的 Activity
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Compares exact classes, so subclasses of cls are not finished. Every open instance
            // of cls is finished, not only the newest.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 结束全部 Activity
     */
    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}

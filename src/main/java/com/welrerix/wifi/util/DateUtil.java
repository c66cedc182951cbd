/*
 * Gives the current wall-clock time in milliseconds since the epoch.
 */
package com.welrerix.wifi.util;

public class DateUtil {

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }
}

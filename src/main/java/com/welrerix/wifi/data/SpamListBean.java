/*
 * Holder pairing a spam type string with a float count; its only constructor takes both.
 */
package com.welrerix.wifi.data;

public class SpamListBean {

    public String spamType;
    public float spamCount;

    public SpamListBean(String spamType, float spamCount) {
        this.spamType = spamType;
        this.spamCount = spamCount;
    }
}

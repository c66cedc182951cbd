/*
 * Checks that the guide and WiFi-connect screens show only their static texts. It collects every
 * text under the content root, and texts() ends each one with a newline.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welrerix.wifi.ui.activity.anim.WifiConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Test
    public void guideAndConnectScreensShowTheirLayouts() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("欢迎使用WiFi助手\n", texts(guide.findViewById(android.R.id.content)));
        Activity connect = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        assertEquals("正在连接WiFi...\n", texts(connect.findViewById(android.R.id.content)));
    }
}

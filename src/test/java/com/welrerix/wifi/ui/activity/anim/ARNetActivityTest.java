/*
 * Checks the device-scan animation screen with frames tied to the test clock. After 1200 ms the
 * first step shows the success icon. About 1500 ms later it starts FunctionActivity at position 2,
 * passing the wifi name and a count of one to eight devices, and finishes. Without a wifiName
 * extra, the name view is hidden.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.imageRes;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.activity.FunctionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ARNetActivityTest {

    @Before
    public void framesFollowTheClock() {
        // A paused Choreographer draws frames only as the Robolectric clock moves, so idleFor
        // moves the animations forward by exactly that time.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void scanEndsOnTheResultWithADeviceCountAndTheWifiName() {
        ARNetActivity activity = Robolectric.buildActivity(ARNetActivity.class,
                new Intent().putExtra("wifiName", "Home")).setup().get();
        assertEquals("Home", activity.tvWiFiName.getText().toString());

        idleFor(1200);
        assertEquals(R.mipmap.icon_load_success, imageRes(activity.ivLoad1));
        idleFor(1500);

        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("functionPosition", 0));
        assertEquals("Home", result.getStringExtra("wifiName"));
        // The count varies between one and eight, so the content is matched against a pattern, not
        // a fixed text.
        assertTrue(result.getStringExtra("content"), result.getStringExtra("content").matches("发现 [1-8] 台设备正在使用此WiFi"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWifiTheNameIsHidden() {
        ARNetActivity activity = Robolectric.buildActivity(ARNetActivity.class).setup().get();
        assertEquals(View.GONE, activity.tvWiFiName.getVisibility());
    }
}

/*
 * Checks the battery-saving screen. Its status text changes after 700 ms and again after another
 * 700 ms, and at 2500 ms it starts FunctionActivity at position 5 with a saving tip. savingTip
 * sets the battery capacity through the BatteryManager shadow, resets the last completion time,
 * runs the screen and returns the content extra.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.welrerix.wifi.ui.activity.FunctionActivity;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {

    /**
     * Ties animation frames to the test clock, so each idleFor step moves the status texts forward
     * by exactly that time.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Each call builds a new screen and reads the intent it starts, so the two calls in one test
     * don't share screen state; only the stored time and battery level carry over, and both are
     * set again first.
     */
    private static String savingTip(int batteryLevel) {
        BatteryManager battery = (BatteryManager) app().getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, batteryLevel);
        // a saving is reported at most every 30 minutes
        SharedPreferencesUtil.put(app(), "BATTERY_COMPLETE_TIME", 0L);
        // The controller is not kept, because only the intent the screen starts is checked.
        Robolectric.buildActivity(BatteryActivity.class).setup();
        idleFor(2500);
        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        return result.getStringExtra("content");
    }

    @Test
    public void theTextsFollowTheAnimationAndTheResultShowsTheSaving() {
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        assertEquals("正在检测软件耗电量...", activity.tvContent.getText().toString());
        idleFor(700);
        assertEquals("正在检测系统设置...", activity.tvContent.getText().toString());
        idleFor(700);
        assertEquals("正在关闭应用程序...", activity.tvContent.getText().toString());
        idleFor(1100);
        Intent result = nextStarted();
        assertEquals(5, result.getIntExtra("functionPosition", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSavingDependsOnTheBatteryLevel() {
        // Battery level 10 gives exactly 1%, while level 30 gives a value from 1 to 4 percent, so
        // only that case is matched against a pattern.
        assertEquals("已为您延长待机 1%", savingTip(10));
        assertTrue(savingTip(30).matches("已为您延长待机 [1-4]%"));
    }
}

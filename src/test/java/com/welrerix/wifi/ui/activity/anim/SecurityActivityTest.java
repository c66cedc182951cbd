/*
 * Runs the security scan screen with frames tied to the clock. It checks that the two load icons
 * turn to the success image in order: the first by 800 and the second only by 1500. Then
 * FunctionActivity opens at position 6 titled 安全, and a completion time near now has been stored.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.imageRes;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.activity.FunctionActivity;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {

    @Before
    public void framesFollowTheClock() {
        // Paused frames advance only with the Robolectric clock, so the icon changes land at fixed
        // idle totals.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void bothChecksTurnToSuccessThenTheResultOpens() {
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class,
                new Intent().putExtra("wifiName", "Home")).setup().get();
        idleFor(800);
        assertEquals(R.mipmap.icon_load_success, imageRes(activity.ivLoad1));
        // The second icon must still differ at 800, which shows the checks finish one after the
        // other rather than together.
        assertNotEquals(R.mipmap.icon_load_success, imageRes(activity.ivLoad2));
        idleFor(700);
        assertEquals(R.mipmap.icon_load_success, imageRes(activity.ivLoad2));

        idleFor(1000);
        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(6, result.getIntExtra("functionPosition", 0));
        assertEquals("安全", result.getStringExtra("title"));
        // A default of 0 makes a missing key fail the one-minute bound below.
        long done = (long) SharedPreferencesUtil.get(app(), "SECURITY_COMPLETE_TIME", 0L);
        assertTrue(System.currentTimeMillis() - done < 60 * 1000);
    }
}

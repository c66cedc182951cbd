/*
 * Drives the cooling screen with frames paused to the clock. Its status text moves through three
 * messages across idleFor(800) steps. After 900 more, FunctionActivity opens at functionPosition 4
 * with the wifiName extra passed through and a reported drop of 1 to 5 degrees.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrerix.wifi.ui.activity.FunctionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CoolActivityTest {

    @Before
    public void framesFollowTheClock() {
        // With paused frames, the Choreographer runs frame callbacks only as the Robolectric clock
        // advances, so animations keep step with the idle calls.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theTextsFollowTheAnimationAndTheResultShowsTheDrop() {
        CoolActivity activity = Robolectric.buildActivity(CoolActivity.class,
                new Intent().putExtra("wifiName", "Home")).setup().get();
        assertEquals("正在检测内存使用情况...", activity.tvContent.getText().toString());
        idleFor(800);
        assertEquals("正在检测CPU使用情况...", activity.tvContent.getText().toString());
        idleFor(800);
        assertEquals("正在优化CPU使用情况...", activity.tvContent.getText().toString());

        idleFor(900);
        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("functionPosition", 0));
        assertEquals("Home", result.getStringExtra("wifiName"));
        // The content string is also the failure message, so a mismatch shows the actual text. The
        // regex accepts any single-digit drop from 1 to 5.
        assertTrue(result.getStringExtra("content"), result.getStringExtra("content").matches("CPU温度降低了 [1-5]℃"));
    }
}

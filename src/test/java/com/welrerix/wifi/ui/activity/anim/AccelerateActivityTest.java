/*
 * Checks the speed-up screen. With a wifi name it uses the WiFi title, and after 2500 ms it starts
 * FunctionActivity at position 3 with a tip of 10 to 50 percent, stores that percentage, and
 * finishes. Without a name it shows the mobile-network title and label.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrerix.wifi.ui.activity.FunctionActivity;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccelerateActivityTest {

    @Test
    public void aWifiBoostEndsOnTheResultWithAPercentage() {
        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class,
                new Intent().putExtra("wifiName", "Home")).setup().get();
        assertEquals("WiFi-加速", activity.tvTitle.getText().toString());
        assertEquals("Home", activity.tvWiFiName.getText().toString());

        idleFor(2500);
        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("functionPosition", 0));
        String tip = result.getStringExtra("contentTip");
        // The boost is a multiple of ten from 10% to 50%, so the tip is matched against a pattern.
        assertTrue(tip, tip.matches("网速提升了 [1-5]0%"));
        // The text after the first space, for example "30%", must equal the value stored under
        // ACCELERATE_COMPLETE; the empty default would show that nothing was stored.
        assertEquals(tip.substring(tip.indexOf(' ') + 1), SharedPreferencesUtil.get(app(), "ACCELERATE_COMPLETE", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWifiTheMobileNetworkIsBoosted() {
        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
        assertEquals("移动网络加速", activity.tvTitle.getText().toString());
        assertEquals("移动网络", activity.tvWiFiName.getText().toString());
    }
}

/*
 * Checks what the clean-up animation screen does once idleFor(2500) has run. It opens
 * FunctionActivity with a cleaned-amount message built from the spamCount and spamUnit extras,
 * zeroes the stored junk count and time, stores a completion time near now, and finishes.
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
public class ClearActivityTest {

    @Test
    public void theEndOfTheAnimationResetsTheJunkAndShowsTheCleanedAmount() {
        // The seeded values are non-zero, so the later 0f and 0L asserts show that the activity
        // reset them. The -1 defaults there tell a reset value apart from a missing key.
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_COUNT", 1200f);
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_TIME", 123L);
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class,
                new Intent().putExtra("spamCount", "1.17").putExtra("spamUnit", "GB")).setup().get();

        idleFor(2500);
        Intent result = nextStarted();
        assertEquals(FunctionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("清理", result.getStringExtra("title"));
        // The extras are echoed as given, with 1.17 and GB joined without a space.
        assertEquals("已清理 1.17GB 垃圾", result.getStringExtra("content"));
        assertEquals(0f, (float) SharedPreferencesUtil.get(app(), "CLEAN_SPAM_COUNT", -1f), 0f);
        assertEquals(0L, (long) SharedPreferencesUtil.get(app(), "CLEAN_SPAM_TIME", -1L));
        long done = (long) SharedPreferencesUtil.get(app(), "CLEAN_SPAM_COMPLETE_TIME", 0L);
        assertTrue(System.currentTimeMillis() - done < 60 * 1000);
        assertTrue(activity.isFinishing());
    }
}

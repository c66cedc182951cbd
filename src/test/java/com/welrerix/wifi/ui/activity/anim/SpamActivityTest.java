/*
 * Covers the junk count screen. It reads CLEAN_SPAM_COUNT and CLEAN_SPAM_TIME, grows the count
 * when the stored time is over thirty minutes old, and shows it in MB or converted to GB. It also
 * splits the count into five category rows and finally hands the shown value, unit and wifi name
 * to ClearActivity.
 */
package com.welrerix.wifi.ui.activity.anim;

import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrerix.wifi.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SpamActivityTest {
    private static final long MINUTE = 60 * 1000;

    /**
     * Seeds a count in MB and a timestamp minutesAgo minutes back. The tests pass 5, which stays
     * inside the thirty-minute window, so the seeded count is shown unchanged.
     */
    private static void stored(float count, long minutesAgo) {
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_COUNT", count);
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_TIME", System.currentTimeMillis() - minutesAgo * MINUTE);
    }

    private static float storedCount() {
        return (float) SharedPreferencesUtil.get(app(), "CLEAN_SPAM_COUNT", 0f);
    }

    @Test
    public void theCountRisesSwitchesToGbAndSplitsIntoFiveCategoriesThenCleans() {
        stored(4000f, 5);
        Intent start = new Intent(app(), SpamActivity.class).putExtra("wifiName", "Home");
        SpamActivity activity = Robolectric.buildActivity(SpamActivity.class, start).setup().get();

        idleFor(2100);
        // 4000 MB / 1024 = 3.906, shown with two decimals as 3.91 GB.
        assertEquals("3.91", activity.tvSpamCount.getText().toString());
        assertEquals("GB", activity.tvSpamUnit.getText().toString());
        String rows = texts(activity.rvSpam);
        // The five rows add up to the stored 4000: 1400 (shown as 1.37 GB, since 1400 / 1024 ≈
        // 1.367), 400, 600, 600 and 1000 MB. 1000 stays in MB while 1400 switches to GB.
        for (String row : new String[]{"缓存垃圾\n1.37GB", "广告垃圾\n400.00MB", "卸载残留\n600.00MB",
                "应用安装包\n600.00MB", "系统垃圾\n1000.00MB"}) {
            assertTrue(rows, rows.contains(row));
        }

        idleFor(500);
        Intent clean = nextStarted();
        assertEquals(ClearActivity.class.getName(), clean.getComponent().getClassName());
        // ClearActivity gets the displayed text and unit verbatim, not the raw MB count.
        assertEquals("3.91", clean.getStringExtra("spamCount"));
        assertEquals("GB", clean.getStringExtra("spamUnit"));
        assertEquals("Home", clean.getStringExtra("wifiName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void belowOneGigabyteTheCountStaysInMb() {
        stored(400f, 5);
        SpamActivity activity = Robolectric.buildActivity(SpamActivity.class).setup().get();
        idleFor(1200);
        // 400 MB is under 1024, so it is not converted, and it is shown as a whole number without
        // decimals.
        assertEquals("400", activity.tvSpamCount.getText().toString());
        assertEquals("MB", activity.tvSpamUnit.getText().toString());
    }

    @Test
    public void aFirstRunStoresACountThatIsKeptForThirtyMinutesThenGrows() {
        // Nothing is seeded here, so this relies on Robolectric giving each test fresh
        // preferences, which makes this a first run.
        Robolectric.buildActivity(SpamActivity.class).setup();
        float first = storedCount();
        assertTrue(String.valueOf(first), first >= 551 && first < 1575);

        // 29 minutes is still inside the window, so a second setup must keep the count exactly,
        // with a tolerance of 0.
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_TIME", System.currentTimeMillis() - 29 * MINUTE);
        Robolectric.buildActivity(SpamActivity.class).setup();
        assertEquals(first, storedCount(), 0f);

        // 31 minutes is past the window: the count must grow by an amount in [100, 1124), and
        // CLEAN_SPAM_TIME must be reset to about now.
        SharedPreferencesUtil.put(app(), "CLEAN_SPAM_TIME", System.currentTimeMillis() - 31 * MINUTE);
        Robolectric.buildActivity(SpamActivity.class).setup();
        float grown = storedCount() - first;
        assertTrue(String.valueOf(grown), grown >= 100 && grown < 1124);
        long storedTime = (long) SharedPreferencesUtil.get(app(), "CLEAN_SPAM_TIME", 0L);
        assertTrue(System.currentTimeMillis() - storedTime < MINUTE);
    }
}

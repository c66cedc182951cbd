/*
 * Checks the result screen that follows a finished function. It fills its title, content and wifi
 * line from the intent extras, and the functionPosition extra decides what the wifi line shows. It
 * lists the functions whose completion times in shared preferences are older than half an hour: 31
 * and 45 minutes are offered, 29 is not. Clicking an item starts that function's screen and passes
 * the wifi name on. Runs with an 800dp-tall screen qualifier.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idle;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welrerix.wifi.ui.activity.anim.ARNetActivity;
import com.welrerix.wifi.ui.activity.anim.BatteryActivity;
import com.welrerix.wifi.ui.activity.anim.ClearActivity;
import com.welrerix.wifi.ui.activity.anim.SpamActivity;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class FunctionActivityTest {
    /**
     * Completion-time keys for the six functions; the first test sets each one to now, so only the
     * times it moves back can appear in the list.
     */
    private static final String[] DONE_KEYS = {"CLEAN_SPAM_COMPLETE_TIME", "BATTERY_COMPLETE_TIME", "COOL_COMPLETE_TIME",
            "ARNET_COMPLETE_TIME", "ACCELERATE_COMPLETE_TIME", "SECURITY_COMPLETE_TIME"};

    private static void doneMinutesAgo(String key, long minutes) {
        // Stores epoch milliseconds minus minutes times 60,000; 45 minutes stores now minus
        // 2,700,000.
        SharedPreferencesUtil.put(app(), key, System.currentTimeMillis() - minutes * 60 * 1000);
    }

    private static FunctionActivity open(Intent intent) {
        FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();
        // Lets posted work run, so the list is filled before the test reads it.
        idle();
        return activity;
    }

    /**
     * position picks which function produced the result, and contentTip carries HTML bold tags
     * that position 3 renders.
     */
    private static Intent result(int position) {
        return new Intent().putExtra("functionPosition", position).putExtra("title", "防蹭网")
                .putExtra("content", "发现 3 台设备").putExtra("wifiName", "Home")
                .putExtra("contentTip", "网速提升了 <b>30%</b>");
    }

    @Test
    public void showsTheResultAndOffersTheFunctionsNotDoneForHalfAnHour() {
        for (String key : DONE_KEYS) {
            doneMinutesAgo(key, 0);
        }
        // With all six times at now, only ARNET at 45 minutes and BATTERY at 31 minutes are old
        // enough, so the list has two items; COOL at 29 minutes stays out.
        doneMinutesAgo("ARNET_COMPLETE_TIME", 45);
        doneMinutesAgo("BATTERY_COMPLETE_TIME", 31);
        doneMinutesAgo("COOL_COMPLETE_TIME", 29);
        FunctionActivity activity = open(result(2));

        assertEquals("防蹭网", activity.tvTitle.getText().toString());
        assertEquals("发现 3 台设备", activity.tvFinishTip.getText().toString());
        assertEquals("Home", activity.tvWifiName.getText().toString());
        assertEquals(2, activity.rvFunction.getAdapter().getItemCount());
        String offered = texts(activity.rvFunction);
        assertTrue(offered, offered.contains("防蹭网") && offered.contains("电池优化") && !offered.contains("手机降温"));

        // Item 1 opens BatteryActivity and item 0 opens ARNetActivity, and the started intent
        // carries the same wifiName extra the screen received.
        click(activity.rvFunction.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = nextStarted();
        assertEquals(BatteryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Home", opened.getStringExtra("wifiName"));
        click(activity.rvFunction.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(ARNetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void positionThreeShowsTheHtmlTipAndOtherPositionsNoWifiLine() {
        // Position 3 shows contentTip parsed as HTML, so the bold tags disappear from the text;
        // position 5 hides the wifi line instead.
        assertEquals("网速提升了 30%", open(result(3)).tvWifiName.getText().toString());
        assertEquals(View.GONE, open(result(5)).tvWifiName.getVisibility());
    }

    @Test
    public void theJunkItemCleansAgainOnlyWhenTheLastCleanIsOld() {
        // This test sets no clean time before the first click, and the junk item at position 0
        // then opens SpamActivity.
        FunctionActivity activity = open(result(0));
        View junk = activity.rvFunction.findViewHolderForAdapterPosition(0).itemView;
        click(junk);
        assertEquals(SpamActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The same item view is clicked again after the time changes, so the click reads the
        // stored time when it happens. A clean 10 minutes ago sends it to ClearActivity instead.
        doneMinutesAgo("CLEAN_SPAM_COMPLETE_TIME", 10);
        click(junk);
        assertEquals(ClearActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

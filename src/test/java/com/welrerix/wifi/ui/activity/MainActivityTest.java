/*
 * Checks the main screen. A two-page pager shows a WiFi page and a mine page, and tab clicks
 * switch between them while swapping icons and text colors. Tapping the already selected WiFi tab
 * again rescans through the shadowed WifiManager and replaces the list. The WiFi page menu opens a
 * side drawer, and the back key needs two presses before it sends the user to the home screen. The
 * drawer test draws the window frame by frame, because the slide only moves forward while it is
 * being drawn.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.idle;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.imageRes;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.scan;
import static com.welrerix.wifi.TestSupport.texts;
import static com.welrerix.wifi.TestSupport.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.fragment.MineFragment;
import com.welrerix.wifi.ui.fragment.WiFiFragment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work after setup, so the fragments and their first scan are in place before
        // any check.
        idle();
        return activity;
    }

    @Test
    public void tabsSwitchPagesAndSwapTheirIcons() {
        MainActivity activity = start();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) activity.vpLayout.getAdapter();
        assertTrue(pages.getItem(0) instanceof WiFiFragment);
        assertTrue(pages.getItem(1) instanceof MineFragment);

        click(activity.findViewById(R.id.llMine));
        assertEquals(1, activity.vpLayout.getCurrentItem());
        assertEquals(R.mipmap.icon_main_mine_sel, imageRes(activity.ivMine));
        assertEquals(R.mipmap.icon_home_nor, imageRes(activity.ivWiFi));
        // The selected tab's text takes appMainColor, and after switching back it becomes gray_9.
        assertEquals(activity.getResources().getColor(R.color.appMainColor), activity.tvMine.getCurrentTextColor());

        click(activity.llWiFi);
        assertEquals(0, activity.vpLayout.getCurrentItem());
        assertEquals(R.mipmap.icon_home_sel, imageRes(activity.ivWiFi));
        assertEquals(R.mipmap.icon_main_mine_nor, imageRes(activity.ivMine));
        assertEquals(activity.getResources().getColor(R.color.gray_9), activity.tvMine.getCurrentTextColor());
    }

    @Test
    public void aSecondTapOnTheWifiTabRescansAndRefreshesTheList() {
        // The pages list the scan results that exist at start; replacing them afterwards changes
        // nothing until the rescan.
        shadowOf(wifi()).setScanResults(Collections.singletonList(scan("Home", -50, "[ESS]")));
        MainActivity activity = start();
        shadowOf(wifi()).setScanResults(Arrays.asList(scan("Cafe", -50, "[ESS]"), scan("Office", -70, "[ESS]")));

        // The first tap after start still lists Home, so it does not refresh the list. Only the
        // following tap replaces the list with the two new networks.
        click(activity.llWiFi);
        assertTrue(texts(activity.vpLayout).contains("Home"));

        click(activity.llWiFi);
        RecyclerView list = activity.findViewById(R.id.rvWifi);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(list);
        assertTrue(shown, shown.contains("Cafe") && !shown.contains("Home"));
    }

    @Test
    public void theWifiPageMenuOpensTheDrawerAndItsItemsCloseIt() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.ivMenu));
        drawFrames(activity);
        assertTrue(activity.dlMenu.isDrawerOpen(activity.llMenu));

        click(activity.llMenu.findViewById(R.id.llAbout));
        drawFrames(activity);
        assertFalse(activity.dlMenu.isDrawerOpen(activity.llMenu));
    }

    /** The drawer slides in computeScroll, which runs only when the window is drawn. */
    private static void drawFrames(MainActivity activity) {
        // Draws 40 frames 16 ms apart, which moves the clock about 640 ms, into an offscreen
        // bitmap the size of the laid-out window. Bitmap.createBitmap throws if either size is
        // zero, so the window must be measured first.
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            idleFor(16);
            screen.draw(canvas);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsGoesToTheHomeScreen() {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed: it only shows the toast and starts nothing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一下返回到桌面", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // The second press comes at once, inside the window, and starts an ACTION_MAIN intent with
        // CATEGORY_HOME while the activity stays open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Intent home = nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }
}

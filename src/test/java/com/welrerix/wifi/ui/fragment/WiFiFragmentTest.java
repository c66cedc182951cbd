/*
 * Tests the WiFi tab of MainActivity against Robolectric's shadow WifiManager. The connected SSID
 * is shown and opens WifiDetailActivity. The scan list keeps scan order and picks one of four
 * signal icons by level, and tapping a row opens details with its ScanResult. The six-cell
 * function grid opens each screen with the wifi name, which is missing when nothing is connected.
 */
package com.welrerix.wifi.ui.fragment;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.idle;
import static com.welrerix.wifi.TestSupport.imageRes;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.scan;
import static com.welrerix.wifi.TestSupport.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.activity.MainActivity;
import com.welrerix.wifi.ui.activity.WifiDetailActivity;
import com.welrerix.wifi.ui.activity.anim.ARNetActivity;
import com.welrerix.wifi.ui.activity.anim.AccelerateActivity;
import com.welrerix.wifi.ui.activity.anim.BatteryActivity;
import com.welrerix.wifi.ui.activity.anim.CoolActivity;
import com.welrerix.wifi.ui.activity.anim.SecurityActivity;
import com.welrerix.wifi.ui.activity.anim.SpamActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WiFiFragmentTest {

    @After
    public void defaultSignalLevel() {
        // The signal level is set through a static method in the first test, and this hook sets it
        // back to 1f after each test.
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Each test calls this before start(), so the connection is in place when MainActivity is set
     * up.
     */
    private static void connect(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(3);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    @Test
    public void listsTheScanWithSignalIconsAndOpensTheDetails() {
        connect("Home");
        // Four networks from strong to weak, with secured and open capability strings; the list
        // must keep this order.
        shadowOf(wifi()).setScanResults(Arrays.asList(scan("Home", -45, "[WPA2-PSK-CCMP][ESS]"),
                scan("Cafe", -65, "[ESS]"), scan("Office", -80, "[WPA-PSK-TKIP][ESS]"), scan("Far", -95, "[ESS]")));
        MainActivity activity = start();

        TextView current = activity.findViewById(R.id.tvCurrentWifi);
        assertEquals("Home", current.getText().toString());
        click(current);
        Intent detail = nextStarted();
        assertEquals(WifiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The SSID comes back wrapped in quotes, as WifiInfo.getSSID returns UTF-8 names, while
        // the screen shows Home bare.
        assertEquals("\"Home\"", ((WifiInfo) detail.getParcelableExtra("wifiInfo")).getSSID());

        RecyclerView list = activity.findViewById(R.id.rvWifi);
        String[] names = {"Home", "Cafe", "Office", "Far"};
        for (int i = 0; i < names.length; i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvWifiName);
            assertEquals(names[i], name.getText().toString());
        }
        // Robolectric gives every network the one signal level set here
        int[] icons = {R.mipmap.icon_wifi_1, R.mipmap.icon_wifi_2, R.mipmap.icon_wifi_3, R.mipmap.icon_wifi_4};
        for (int level = 0; level < icons.length; level++) {
            // level / 3f gives 0, 1/3, 2/3 and 1, and each step must show the next icon, from
            // icon_wifi_1 at 0 up to icon_wifi_4 at 1.
            ShadowWifiManager.setSignalLevelInPercent(level / 3f);
            // A rebind is needed because the level changed only in the shadow, not in the list's
            // data.
            list.getAdapter().notifyDataSetChanged();
            idle();
            ImageView signal = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivWifiSignal);
            assertEquals(icons[level], imageRes(signal));
        }
        // Row 2 is Office, the third scan result.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("Office", ((ScanResult) nextStarted().getParcelableExtra("scanResult")).SSID);
    }

    @Test
    public void theGridOpensEachFunctionWithTheWifiName() {
        connect("Home");
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.rvFunction);
        Class<?>[] screens = {SpamActivity.class, ARNetActivity.class, AccelerateActivity.class,
                CoolActivity.class, BatteryActivity.class, SecurityActivity.class};
        // The grid must have exactly six cells, mapped in this order to the six screens.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            click(grid.findViewHolderForAdapterPosition(i).itemView);
            Intent opened = nextStarted();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("Home", opened.getStringExtra("wifiName"));
        }
    }

    @Test
    public void offWifiTheFunctionsGetNoWifiNameAndTheConnectionOpensNothing() {
        MainActivity activity = start();
        TextView current = activity.findViewById(R.id.tvCurrentWifi);
        assertEquals("未连接WiFi", current.getText().toString());
        click(current);
        assertNull(nextStarted());

        RecyclerView grid = activity.findViewById(R.id.rvFunction);
        // Cell 2 is AccelerateActivity, by the order in the previous test.
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        // nextStarted must not be null here: the function still opens without a connection, and
        // only its wifiName extra is absent.
        assertNull(nextStarted().getStringExtra("wifiName"));
    }
}

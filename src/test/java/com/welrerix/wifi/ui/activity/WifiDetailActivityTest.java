/*
 * Checks the detail screen for one network, opened with either a ScanResult for a nearby network
 * or a WifiInfo for the current one. For a scanned network it shows the name, the signal as a
 * percentage and an encryption label from the capabilities. Connect enables a saved config
 * directly, adds an open network without a password, or asks for a password in WifiConnectDialog
 * and adds a WPA-PSK config. For the current network it shows the link speed, the IP row and a
 * label from the saved config's key management, and the button then disconnects and finishes. All
 * network state lives in Robolectric's WifiManager shadow.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.idle;
import static com.welrerix.wifi.TestSupport.scan;
import static com.welrerix.wifi.TestSupport.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.EditText;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.dialog.WifiConnectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiDetailActivityTest {

    private static WifiDetailActivity open(ScanResult result) {
        WifiDetailActivity activity = Robolectric.buildActivity(WifiDetailActivity.class,
                new Intent().putExtra("scanResult", result)).setup().get();
        idle();
        return activity;
    }

    /**
     * Wraps the SSID in double quotes, sets one key-management bit and puts wepKey in slot 0,
     * where null leaves no key. Returns the network id that addNetwork gives back.
     */
    private static int save(String ssid, int keyManagement, String wepKey) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(keyManagement);
        config.wepKeys[0] = wepKey;
        return wifi().addNetwork(config);
    }

    /**
     * The SSID is passed already quoted, the way WifiInfo reports it, and the link speed of 72
     * should appear as "72Mbps".
     */
    private static WifiDetailActivity openCurrent(String ssid, int networkId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(networkId);
        shadowOf(info).setLinkSpeed(72);
        return Robolectric.buildActivity(WifiDetailActivity.class,
                new Intent().putExtra("wifiInfo", info)).setup().get();
    }

    /**
     * Looks up the config of the network enabled last, so it works only after the screen has both
     * added and enabled one.
     */
    private static WifiConfiguration lastAdded() {
        return shadowOf(wifi()).getWifiConfiguration(shadowOf(wifi()).getLastEnabledNetwork().first);
    }

    @Test
    public void aSecuredNetworkIsJoinedWithTheTypedPassword() {
        WifiDetailActivity activity = open(scan("Cafe", -50, "[WPA2-PSK-CCMP][ESS]"));
        assertEquals("Cafe", activity.tvWifiName.getText().toString());
        // A signal of -50 is shown as 100%.
        assertEquals("100%", activity.tvWifiRSSI.getText().toString());
        assertEquals("WPA2", activity.tvWifiEncryption.getText().toString());
        assertEquals("立即连接", activity.tvConnect.getText().toString());

        click(activity.tvConnect);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WifiConnectDialog);
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("secret88");
        click(dialog.findViewById(R.id.btnYes));

        WifiConfiguration added = lastAdded();
        assertEquals("\"Cafe\"", added.SSID);
        // The typed password is stored inside double quotes, which is how WifiConfiguration holds
        // an ASCII passphrase.
        assertEquals("\"secret88\"", added.preSharedKey);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theEncryptionLabelFollowsTheCapabilities() {
        assertEquals("WPA", open(scan("a", -50, "[WPA-PSK-TKIP][ESS]")).tvWifiEncryption.getText().toString());
        assertEquals("WEP", open(scan("b", -50, "[WEP][ESS]")).tvWifiEncryption.getText().toString());
        assertEquals("NO", open(scan("c", -50, "[ESS]")).tvWifiEncryption.getText().toString());
    }

    @Test
    public void aSavedNetworkConnectsWithoutTheDialog() {
        // Office is saved first, so enabling the first saved entry would pick the wrong id; the
        // check needs the id saved for Home.
        save("Office", WifiConfiguration.KeyMgmt.NONE, null);
        int saved = save("Home", WifiConfiguration.KeyMgmt.WPA_PSK, null);
        click(open(scan("Home", -50, "[WPA2-PSK-CCMP][ESS]")).tvConnect);

        assertEquals(saved, (int) shadowOf(wifi()).getLastEnabledNetwork().first);
        // getLatestDialog is null, so no password dialog was shown on the way.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOpenNetworkIsAddedWithoutAPassword() {
        click(open(scan("Free", -50, "[ESS]")).tvConnect);

        WifiConfiguration added = lastAdded();
        assertEquals("\"Free\"", added.SSID);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCurrentNetworkShowsSpeedAndItsSecurityAndDisconnects() {
        // The id that save returns is also the WifiInfo's network id, which links the current
        // network to its saved config.
        WifiDetailActivity activity = openCurrent("\"Home\"", save("Home", WifiConfiguration.KeyMgmt.WPA_PSK, null));
        assertEquals("Home", activity.tvWifiName.getText().toString());
        assertEquals("断开连接", activity.tvConnect.getText().toString());
        assertEquals("72Mbps", activity.tvMaxConnectSpeed.getText().toString());
        assertEquals(View.VISIBLE, activity.llWIiFiIP.getVisibility());
        // WPA_PSK gives PSK, WPA_EAP gives EAP, NONE with a WEP key gives WEP, and NONE without
        // one gives NO.
        assertEquals("PSK", activity.tvWifiEncryption.getText().toString());

        assertEquals("EAP", openCurrent("\"Work\"", save("Work", WifiConfiguration.KeyMgmt.WPA_EAP, null))
                .tvWifiEncryption.getText().toString());
        assertEquals("WEP", openCurrent("\"Old\"", save("Old", WifiConfiguration.KeyMgmt.NONE, "\"12345\""))
                .tvWifiEncryption.getText().toString());
        assertEquals("NO", openCurrent("\"Free\"", save("Free", WifiConfiguration.KeyMgmt.NONE, null))
                .tvWifiEncryption.getText().toString());

        // Reads the network id back from the intent and enables it, so the test can see the button
        // disable that id and finish.
        int networkId = activity.getIntent().<WifiInfo>getParcelableExtra("wifiInfo").getNetworkId();
        wifi().enableNetwork(networkId, true);
        click(activity.tvConnect);
        assertFalse(shadowOf(wifi()).isNetworkEnabled(networkId));
        assertTrue(activity.isFinishing());
    }
}

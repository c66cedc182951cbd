/*
 * Wraps the system WifiManager for scanning, the current connection, saved networks and adding a
 * network. Each instance caches the saved-network list from getConfiguration. connectConfiguration
 * needs that cache, so the two calls must use the same instance, in that order.
 */
package com.welrerix.wifi.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * WifiManager 的封装：扫描、当前连接、已保存网络的连接和新网络的添加
 */
public class WiFiUtil {
    private final WifiManager wifiManager;
    /**
     * Set only by getConfiguration, and null before that call.
     */
    private List<WifiConfiguration> configurations;

    public enum Data {
        WIFI_CIPHER_NOPASS, WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_WPA2
    }

    private WiFiUtil(Context context) {
        // The application context is used, so the wrapper does not hold on to an Activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 每次返回一个新的封装，保存网络列表只在同一个实例的 getConfiguration 和 connectConfiguration 之间共用
     */
    public static WiFiUtil getInstance(Context context) {
        return new WiFiUtil(context);
    }

    public void startScan() {
        wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * 已保存的网络，顺序与 connectConfiguration 的下标一致
     */
    public List<WifiConfiguration> getConfiguration() {
        configurations = wifiManager.getConfiguredNetworks();
        return configurations;
    }

    public void connectConfiguration(int index) {
        // Precondition: getConfiguration must have run on this instance, and index must be within
        // that list. The second argument asks the system to prefer this network over the others.
        wifiManager.enableNetwork(configurations.get(index).networkId, true);
    }

    public void addWiFiNetwork(String ssid, String password, Data type) {
        WifiConfiguration config = new WifiConfiguration();
        // The system expects the SSID in double quotes, for example Home becomes "\"Home\"".
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case WIFI_CIPHER_NOPASS:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WIFI_CIPHER_WEP:
                // The WEP key goes in slot 0, and that slot is marked as the transmit key.
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WIFI_CIPHER_WPA:
            case WIFI_CIPHER_WPA2:
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                // WPA2 selects the RSN protocol and WPA the older WPA protocol. Both use a
                // pre-shared key.
                config.allowedProtocols.set(type == Data.WIFI_CIPHER_WPA2
                        ? WifiConfiguration.Protocol.RSN : WifiConfiguration.Protocol.WPA);
                break;
        }
        // addNetwork returns the new network's id, which is passed straight on to connect to it.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
    }
}

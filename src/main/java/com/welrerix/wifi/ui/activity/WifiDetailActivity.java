/*
 * Shows the details of one Wi-Fi network that arrives in intent extras, and lets the user connect
 * to it or disconnect from it. initView reads either a ScanResult for a scanned network or a
 * WifiInfo for the current connection. A scan result fills the name and encryption from its
 * capability string. Connection info also shows link speed and IP, switches the button to its
 * disconnect label and reads the encryption from the matching saved configuration. onViewClicked
 * depends on those texts: the button label chooses between connect and disconnect, and the
 * encryption label chooses the cipher passed to WiFiUtil.
 */
package com.welrerix.wifi.ui.activity;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.ui.dialog.WifiConnectDialog;
import com.welrerix.wifi.util.WiFiUtil;

import java.util.List;

public class WifiDetailActivity extends BaseActivity {

    @BindView(R.id.tvWifiName)
    TextView tvWifiName;
    @BindView(R.id.tvWifiRSSI)
    TextView tvWifiRSSI;
    @BindView(R.id.tvWifiEncryption)
    TextView tvWifiEncryption;
    @BindView(R.id.tvConnect)
    TextView tvConnect;
    @BindView(R.id.tvMaxConnectSpeed)
    TextView tvMaxConnectSpeed;
    @BindView(R.id.llMaxConnectSpeed)
    LinearLayout llMaxConnectSpeed;
    @BindView(R.id.tvWIiFiIP)
    TextView tvWIiFiIP;
    @BindView(R.id.llWIiFiIP)
    LinearLayout llWIiFiIP;

    /**
     * Non-null only when a scanned network is shown; the connect path reads its SSID.
     */
    private ScanResult scanResult;
    private WifiInfo wifiInfo;
    /**
     * Assigned only in the WifiInfo branch, which is the only branch that shows the disconnect
     * label that uses it.
     */
    private WifiManager wifiManager;
    /**
     * Signal bucket from 0 to 3; it stays 0, shown as 15%, when neither extra is present.
     */
    private int level;

    @Override
    protected void initView() {
        initIntent();
    }

    private void initIntent() {
        scanResult = getIntent().getParcelableExtra("scanResult");
        wifiInfo = getIntent().getParcelableExtra("wifiInfo");
        if (scanResult != null) {
            tvWifiName.setText(scanResult.SSID);
            // With four levels, calculateSignalLevel maps dBm to 0..3, for example -50 dBm gives 3
            // and -100 dBm or weaker gives 0.
            level = WifiManager.calculateSignalLevel(scanResult.level, 4);
            String capabilities = scanResult.capabilities;
            // An empty capability string leaves the encryption text at its layout value.
            if (!TextUtils.isEmpty(capabilities)) {
                // WPA2 is tested before WPA because "WPA2" also contains "WPA"; for example
                // "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" yields WPA2.
                if (capabilities.contains("WPA2") || capabilities.contains("wpa2")) {
                    tvWifiEncryption.setText("WPA2");
                } else if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                    tvWifiEncryption.setText("WPA");
                } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                    tvWifiEncryption.setText("WEP");
                } else {
                    // "NO" is the exact text onViewClicked treats as an open network needing no
                    // password.
                    tvWifiEncryption.setText("NO");
                }
            }
        } else {
            if (wifiInfo != null) {
                // This label must match the disconnect text compared in onViewClicked.
                tvConnect.setText("断开连接");
                llMaxConnectSpeed.setVisibility(View.VISIBLE);
                llWIiFiIP.setVisibility(View.VISIBLE);
                // getSSID returns the name wrapped in double quotes, which are removed for
                // display.
                tvWifiName.setText(wifiInfo.getSSID().replace("\"", "").replace("\"", ""));
                level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 4);

                tvMaxConnectSpeed.setText(wifiInfo.getLinkSpeed() + "Mbps");

                String ip = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                tvWIiFiIP.setText(ip);


                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Finds the saved configuration with the same unquoted SSID and the same network
                // id; if none matches, the encryption label keeps its layout value.
                List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
                for (WifiConfiguration existingConfig : existingConfigs) {
                    String ssid = existingConfig.SSID.replace("\"", "");
                    if (wifiInfo.getSSID().replace("\"", "").equals(ssid)) {
                        if (wifiInfo.getNetworkId() == existingConfig.networkId) {
                            // PSK is tested first, then EAP or 802.1X key management.
                            if (existingConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                                tvWifiEncryption.setText("PSK");
                            } else if (existingConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                                    || existingConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                                tvWifiEncryption.setText("EAP");
                            } else {
                                // With no PSK or EAP key management, a WEP key means a WEP
                                // network and a missing one an open network.
                                tvWifiEncryption.setText(existingConfig.wepKeys[0] == null ? "NO" : "WEP");
                            }
                        }
                    }
                }
            }
        }

        // Turns the bucket into a display percentage; a value outside 0..3 leaves the text
        // unchanged.
        switch (level) {
            case 0:
                tvWifiRSSI.setText("15%");
                break;
            case 1:
                tvWifiRSSI.setText("30%");
                break;
            case 2:
                tvWifiRSSI.setText("80%");
                break;
            case 3:
                tvWifiRSSI.setText("100%");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_detail;
    }

    /**
     * Wired by WifiDetailActivity_ViewBinding to both the back icon and the connect text.
     */
    @OnClick({R.id.ivBack, R.id.tvConnect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvConnect:

                // The exact label text chooses the action; the connect label is not set in this
                // class.
                if (tvConnect.getText().toString().equals("立即连接")) {
                    WiFiUtil wiFiUtil = WiFiUtil.getInstance(WifiDetailActivity.this);
                    wiFiUtil.startScan();
                    /*已保存的网络直接连接*/
                    List<WifiConfiguration> configuration = wiFiUtil.getConfiguration();
                    // A saved network whose unquoted SSID equals the scanned SSID is joined
                    // without a password prompt; connectConfiguration receives the list index i,
                    // not a network id.
                    for (int i = 0; i < configuration.size(); i++) {
                        String savedSsid = configuration.get(i).SSID;
                        if (savedSsid != null && savedSsid.replace("\"", "").equals(scanResult.SSID)) {
                            wiFiUtil.connectConfiguration(i);
                            return;
                        }
                    }

                    // Open networks are added with an empty password and a no-password cipher.
                    if(tvWifiEncryption.getText().toString().equals("NO")){
                        wiFiUtil.addWiFiNetwork(scanResult.SSID,"",WiFiUtil.Data.WIFI_CIPHER_NOPASS);
                        return;
                    }

                    // Secured networks ask for a password. The callback picks the cipher from the
                    // encryption label, and any label other than WPA, WPA2 or WEP adds nothing.
                    WifiConnectDialog dialog = new WifiConnectDialog(WifiDetailActivity.this, scanResult.SSID);
                    dialog.show();
                    dialog.setYesOnclickListener(new WifiConnectDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick(String passwordInput) {

                            if(tvWifiEncryption.getText().toString().equals("WPA")){
                                wiFiUtil.addWiFiNetwork(scanResult.SSID,passwordInput,WiFiUtil.Data.WIFI_CIPHER_WPA);
                            }else if(tvWifiEncryption.getText().toString().equals("WPA2")){
                                wiFiUtil.addWiFiNetwork(scanResult.SSID,passwordInput,WiFiUtil.Data.WIFI_CIPHER_WPA2);
                            }else if(tvWifiEncryption.getText().toString().equals("WEP")){
                                wiFiUtil.addWiFiNetwork(scanResult.SSID,passwordInput,WiFiUtil.Data.WIFI_CIPHER_WEP);
                            }
                        }
                    });
                } else if (tvConnect.getText().toString().equals("断开连接")) {
                    // Disables the current network, then disconnects, then closes the screen.
                    wifiManager.disableNetwork(wifiInfo.getNetworkId());
                    wifiManager.disconnect();
                    finish();
                }
                break;
        }
    }

}

/*
 * Shows one row per Wi-Fi ScanResult with the network name, a signal icon chosen from four
 * strengths, and a click that opens the detail screen for that scan result.
 * WifiManager.calculateSignalLevel buckets the raw level into 0 to 3, and each level selects one
 * icon.
 */
package com.welrerix.wifi.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseAdapter;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.ui.activity.WifiDetailActivity;

public class HomeWifiAdapter extends BaseAdapter<ScanResult> {

    public HomeWifiAdapter(Context context, int layoutId, @Nullable Object data) {
        super(context, layoutId, data);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, final ScanResult itemData, int position) {
        LinearLayout itemLayout = holder.getView(R.id.itemLayout);
        ImageView ivWifiSignal = holder.getView(R.id.ivWifiSignal);
        TextView tvWifiName = holder.getView(R.id.tvWifiName);
        TextView tvConnect = holder.getView(R.id.tvConnect);
        // Every bound row hides the connect label, so no row in this list shows it.
        tvConnect.setVisibility(View.GONE);
        tvWifiName.setText(itemData.SSID);
        /**
         * 将其转化成0~3之间的常量
         * @param rssi   接收到的信号强度
         * @param numLevels  其定位参数的取值为4
         */
        switch (WifiManager.calculateSignalLevel(itemData.level, 4)) {
            // Levels map one to one onto icons, so level 0 shows icon_wifi_1 and level 3 shows
            // icon_wifi_4; asking for 4 levels means no other value comes back.
            case 0:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_1);
                break;
            case 1:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_2);
                break;

            case 2:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_3);
                break;

            case 3:
                ivWifiSignal.setImageResource(R.mipmap.icon_wifi_4);
                break;
        }
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ScanResult is Parcelable, so it can travel in the Intent under the key
                // "scanResult", and the detail activity has to read it with that same key.
                Intent intent = new Intent(mContext, WifiDetailActivity.class);
                intent.putExtra("scanResult", itemData);
                mContext.startActivity(intent);
            }
        });
    }
}

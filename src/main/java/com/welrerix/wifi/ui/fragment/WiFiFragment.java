/*
 * Home screen fragment. It shows the current WiFi name, a three-column grid of six function
 * entries and a list of scan results. refresh reads the connection and scan results through
 * WiFiUtil into tvCurrentWifi and wifiAdapter. It runs once at the end of initView and again on
 * each double-click callback from MainActivity. The wifiName field set by refresh decides whether
 * the name opens a detail screen and is sent with every function entry.
 */
package com.welrerix.wifi.ui.fragment;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseFragment;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.data.HomeFunctionBean;
import com.welrerix.wifi.ui.activity.MainActivity;
import com.welrerix.wifi.ui.activity.WifiDetailActivity;
import com.welrerix.wifi.ui.activity.anim.ARNetActivity;
import com.welrerix.wifi.ui.activity.anim.AccelerateActivity;
import com.welrerix.wifi.ui.activity.anim.BatteryActivity;
import com.welrerix.wifi.ui.activity.anim.CoolActivity;
import com.welrerix.wifi.ui.activity.anim.SecurityActivity;
import com.welrerix.wifi.ui.activity.anim.SpamActivity;
import com.welrerix.wifi.ui.adapter.HomeFunctionAdapter;
import com.welrerix.wifi.ui.adapter.HomeWifiAdapter;
import com.welrerix.wifi.util.WiFiUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：当前连接、功能入口和附近的 WiFi
 */
public class WiFiFragment extends BaseFragment implements MainActivity.OnDoubleClickListener {
    /**
     * 功能入口，与 functions 一一对应
     */
    private static final Class<?>[] FUNCTION_ACTIVITIES = {SpamActivity.class, ARNetActivity.class,
            AccelerateActivity.class, CoolActivity.class, BatteryActivity.class, SecurityActivity.class};

    private TextView tvCurrentWifi;
    private HomeWifiAdapter wifiAdapter;
    /**
     * Kept from the last refresh so the click handler can pass it to the detail screen.
     */
    private WifiInfo wifiInfo;
    private String wifiName;//当前连接的WiFi名字，未连接时为null

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_wifi;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.ivMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openMenu();
            }
        });
        tvCurrentWifi = rootView.findViewById(R.id.tvCurrentWifi);
        tvCurrentWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the tap does nothing.
                if (wifiName != null) {
                    Intent intent = new Intent(getContext(), WifiDetailActivity.class);
                    // WifiInfo is Parcelable, so it travels in the Intent as is.
                    intent.putExtra("wifiInfo", wifiInfo);
                    startActivity(intent);
                }
            }
        });

        // The order here must match FUNCTION_ACTIVITIES, since the click handler uses the row
        // position as the array index.
        List<HomeFunctionBean> functions = Arrays.asList(
                new HomeFunctionBean("垃圾清理", R.mipmap.icon_deepclean_jieguo),
                new HomeFunctionBean("防蹭网", R.mipmap.icon_fcw_jieguo),
                new HomeFunctionBean("网络加速", R.mipmap.icon_deepboost_jieguo),
                new HomeFunctionBean("手机降温", R.mipmap.icon_cool_jieguo),
                new HomeFunctionBean("电池优化", R.mipmap.icon_bartery_jieguo),
                new HomeFunctionBean("安全检测", R.mipmap.icon_safe_test_result));
        HomeFunctionAdapter functionAdapter = new HomeFunctionAdapter(getContext(), R.layout.item_home_function, functions);
        functionAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<HomeFunctionBean>() {
            @Override
            public void onItemClick(BaseViewHolder holder, int position, HomeFunctionBean data, Object payLoads) {
                // For example, position 2, the third entry, opens AccelerateActivity. wifiName is
                // put in the extras even when it is null.
                Intent intent = new Intent(getContext(), FUNCTION_ACTIVITIES[position]);
                intent.putExtra("wifiName", wifiName);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseViewHolder holder, int position, HomeFunctionBean data, Object payLoads) {

            }
        });
        RecyclerView rvFunction = rootView.findViewById(R.id.rvFunction);
        // Three columns lay the six entries out in two rows.
        rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFunction.setAdapter(functionAdapter);

        // Null data gives the adapter an empty list until refresh fills it.
        wifiAdapter = new HomeWifiAdapter(getContext(), R.layout.item_home_wifi, null);
        RecyclerView rvWifi = rootView.findViewById(R.id.rvWifi);
        rvWifi.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWifi.setAdapter(wifiAdapter);

        ((MainActivity) getActivity()).setOnDoubleClickListener(this);
        // refresh needs tvCurrentWifi and wifiAdapter, so it comes after both are set.
        refresh();
    }

    /**
     * 双击WiFi标签：重新扫描并刷新
     */
    @Override
    public void onDoubleClick() {
        // startScan only requests a scan, so the refresh right after can still show the previous
        // results.
        WiFiUtil.getInstance(getContext()).startScan();
        refresh();
    }

    private void refresh() {
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(getContext());
        wifiInfo = wiFiUtil.getConnectionInfo();
        // A networkId of -1 counts as not connected. The SSID comes back in quotes, for example
        // "\"Home\"", and that becomes Home.
        wifiName = wifiInfo != null && wifiInfo.getNetworkId() != -1 ? wifiInfo.getSSID().replace("\"", "") : null;
        tvCurrentWifi.setText(wifiName != null ? wifiName : "未连接WiFi");
        // The list from the system is handed over as the adapter's data.
        wifiAdapter.refreshAdapter(wiFiUtil.getScanResults());
    }
}

/*
 * Shows a result screen that reads a title, tip texts and a Wi-Fi name from the launching Intent.
 * It then lists each tool whose last completion time in SharedPreferences is more than 30 minutes
 * old. initView fills the header views, builds an empty list with its adapter, and then calls
 * initData, which fills that same list and attaches the row click handler. A tapped row is routed
 * by its name string to the matching tool screen, which receives the same Wi-Fi name extra.
 */
package com.welrerix.wifi.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.data.FinishFunctionBean;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.ui.activity.anim.ARNetActivity;
import com.welrerix.wifi.ui.activity.anim.AccelerateActivity;
import com.welrerix.wifi.ui.activity.anim.BatteryActivity;
import com.welrerix.wifi.ui.activity.anim.ClearActivity;
import com.welrerix.wifi.ui.activity.anim.CoolActivity;
import com.welrerix.wifi.ui.activity.anim.SecurityActivity;
import com.welrerix.wifi.ui.activity.anim.SpamActivity;
import com.welrerix.wifi.ui.adapter.FunctionAdapter;
import com.welrerix.wifi.util.DateUtil;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import java.util.ArrayList;

public class FunctionActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题

    @BindView(R.id.tvFinishTip)
    TextView tvFinishTip;//提示

    @BindView(R.id.tvWifiName)
    TextView tvWifiName;//WiFi名字

    @BindView(R.id.rvFunction)
    RecyclerView rvFunction;

    private int functionPosition;//功能
    private String wifiName;//WiFi名字
    private ArrayList<FinishFunctionBean> functionBeans;
    private FunctionAdapter functionAdapter;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0, which shows neither the Wi-Fi name nor the extra tip; only 2
        // and 3 change tvWifiName, and both reuse that one view.
        functionPosition = intent.getIntExtra("functionPosition", 0);
        String title = intent.getStringExtra("title");
        String finishTip = intent.getStringExtra("content");
        String contentTip = intent.getStringExtra("contentTip");
        wifiName = intent.getStringExtra("wifiName");

        tvTitle.setText(title);
        if (functionPosition == 2) {//显示WiFi名字
            tvWifiName.setText(wifiName);
            tvWifiName.setVisibility(View.VISIBLE);
        } else if (functionPosition == 3) {//显示附加提示
            // A null contentTip leaves tvWifiName in its layout state, so mode 3 then shows
            // nothing extra.
            if (contentTip != null) {
                tvWifiName.setText(Html.fromHtml(contentTip));
                tvWifiName.setVisibility(View.VISIBLE);
            }
        }
        if (finishTip != null) {//show主条目下面有条提示
            // Html.fromHtml renders markup in the tip; without the extra, the layout's own text
            // stays.
            tvFinishTip.setText(Html.fromHtml(finishTip));
        }

        functionBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFunction.setLayoutManager(layoutManager);
        // The adapter keeps this list instance and initData fills it afterwards, so the adapter
        // must exist before initData runs.
        functionAdapter = new FunctionAdapter(this, R.layout.item_finish_function, functionBeans);
        rvFunction.setAdapter(functionAdapter);

        initData();

    }


    /**
     * Only ivBack is bound, so the switch has one case, which closes this screen.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_function;
    }

    private void initData() {

        // The list is cleared first so that a second call does not add every row twice.
        functionBeans.clear();

        long currentMillis = DateUtil.getCurrentMillis();//获取当前时间

        // The 0L default is a Long, so the (long) cast unboxes it. A tool that has never run reads
        // 0, and the time elapsed since the epoch puts its row well past the 30-minute limit, so
        // it shows.
        long lastCleanSpamTime = (long) SharedPreferencesUtil.get(this, SPKey.CLEAR_SPAM_COMPLETE_TIME, 0L);//获取上次清理垃圾的时间
        long lastBatteryTime = (long) SharedPreferencesUtil.get(this, SPKey.BATTERY_COMPLETE_TIME, 0L);//获取上次电池优化的时间
        long lastCoolTime = (long) SharedPreferencesUtil.get(this, SPKey.COOL_COMPLETE_TIME, 0L);//获取上次手机降温的时间
        long lastSafTime = (long) SharedPreferencesUtil.get(this, SPKey.ARNET_COMPLETE_TIME, 0L);//获取上次放蹭网的时间
        long lastAcceTime = (long) SharedPreferencesUtil.get(this, SPKey.ACCELERATE_COMPLETE_TIME, 0L);//获取上次网络加速的时间
        long lastSecurityTime = (long) SharedPreferencesUtil.get(this, SPKey.SECURITY_COMPLETE_TIME, 0L);//获取上次安全检测的时间

        // Gives elapsed whole minutes, truncated. A run 31 minutes ago gives 1,860,000 ms / 1000 /
        // 60 = 31, which passes the > 30 checks below; 30 min 59 s gives 30 and hides the row.
        long cleanSpamCha = (currentMillis - lastCleanSpamTime) / 1000 / 60;//单位是分钟
        long batteryCha = (currentMillis - lastBatteryTime) / 1000 / 60;//单位是分钟
        long coolCha = (currentMillis - lastCoolTime) / 1000 / 60;//单位是分钟
        long safCha = (currentMillis - lastSafTime) / 1000 / 60;//单位是分钟
        long accelerateCha = (currentMillis - lastAcceTime) / 1000 / 60;//单位是分钟
        long security = (currentMillis - lastSecurityTime) / 1000 / 60;//单位是分钟

        // Rows are added in this fixed order (clean, ARNet, accelerate, cool, battery, security),
        // which is the order the list shows, not the order the times were read.
        if (cleanSpamCha > 30) {
            // The Chinese name strings passed here reappear as case labels in the click switch
            // below. Changing one without the other sends that row to the default branch.
            FinishFunctionBean cleanSpamBean = new FinishFunctionBean(Color.parseColor("#61C524"), R.mipmap.icon_deepclean_jieguo, "垃圾清理", "清理垃圾、内存、文件、释放更多垃圾", "立即清理");
            functionBeans.add(cleanSpamBean);
        }
        if (safCha > 30) {
            FinishFunctionBean safFunctionBean = new FinishFunctionBean(Color.parseColor("#00BEFC"), R.mipmap.icon_fcw_jieguo, "防蹭网", "检测网络质量，更好解决网络卡顿", "立即扫描");
            functionBeans.add(safFunctionBean);
        }
        if (accelerateCha > 30) {
            FinishFunctionBean accelerateFunctionBean = new FinishFunctionBean(Color.parseColor("#FF6E59"), R.mipmap.icon_deepboost_jieguo, "网络加速", "一键加速网络速度，让网速飞起来", "立即加速");
            functionBeans.add(accelerateFunctionBean);
        }
        if (coolCha > 30) {
            FinishFunctionBean coolFunctionBean = new FinishFunctionBean(Color.parseColor("#F65BA9"), R.mipmap.icon_cool_jieguo, "手机降温", "优化手机使用情况，降低电池温度", "立即降温");
            functionBeans.add(coolFunctionBean);
        }
        if (batteryCha > 30) {
            FinishFunctionBean batteryFunctionBean = new FinishFunctionBean(Color.parseColor("#9974FC"), R.mipmap.icon_bartery_jieguo, "电池优化", "优化电池使用情况，增加电池寿命", "电池节省");
            functionBeans.add(batteryFunctionBean);
        }
        if (security > 30) {
            FinishFunctionBean securityFunctionBean = new FinishFunctionBean(Color.parseColor("#00C901"), R.mipmap.icon_safe_test_result, "安全检测", "检测联网设备，网络速度等", "立即检测");
            functionBeans.add(securityFunctionBean);
        }

        // Hands the filled list to the adapter; an empty list means all six tools finished within
        // the last 30 minutes.
        functionAdapter.refreshAdapter(functionBeans);
        // The listener is set again on every initData call, replacing the previous one.
        functionAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<FinishFunctionBean>() {
            @Override
            public void onItemClick(BaseViewHolder holder, int position, FinishFunctionBean data, Object payLoads) {
                Intent intent;
                switch (data.functionName) {
                    case "垃圾清理":
                        // The time is read again at tap time because the list was built earlier.
                        // Under 30 minutes goes to ClearActivity and 30 or more to SpamActivity,
                        // so exactly 30 takes the SpamActivity path even though the list check
                        // hides a row at 30.
                        long lastSpamTime = (long) SharedPreferencesUtil.get(FunctionActivity.this, SPKey.CLEAR_SPAM_COMPLETE_TIME, 0L);//获取上次清理垃圾的时间
                        long cleanSpamCha = (DateUtil.getCurrentMillis() - lastSpamTime) / 1000 / 60;//单位是分钟
                        if (cleanSpamCha < 30) {
                            intent = new Intent(FunctionActivity.this, ClearActivity.class);
                        } else {
                            intent = new Intent(FunctionActivity.this, SpamActivity.class);
                        }
                        break;
                    case "网络加速":
                        intent = new Intent(FunctionActivity.this, AccelerateActivity.class);
                        break;
                    case "手机降温":
                        intent = new Intent(FunctionActivity.this, CoolActivity.class);
                        break;
                    case "电池优化":
                        intent = new Intent(FunctionActivity.this, BatteryActivity.class);
                        break;
                    case "安全检测":
                        intent = new Intent(FunctionActivity.this, SecurityActivity.class);
                        break;
                    case "防蹭网":
                        intent = new Intent(FunctionActivity.this, ARNetActivity.class);
                        break;
                    default:
                        // This is reached only when a row's name matches no label; the message
                        // reports the position, not the name.
                        throw new IllegalStateException("Unexpected value: " + position);
                }
                // wifiName is null when the launching Intent had no such extra; it is passed on as
                // is.
                intent.putExtra("wifiName", wifiName);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseViewHolder holder, int position, FinishFunctionBean data, Object payLoads) {

            }
        });
    }


}

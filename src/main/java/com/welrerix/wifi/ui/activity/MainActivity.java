/*
 * Hosts the main screen: a two-page ViewPager (the Wi-Fi page and the Mine page) driven by bottom
 * tabs, a side drawer and a back-key handler. initView builds the pager, then attaches a tap and
 * double-tap listener to the Wi-Fi tab. Page changes restyle the tab icons through
 * initDefaultView. A double tap on the Wi-Fi tab is forwarded to the registered
 * OnDoubleClickListener, and two back presses within 2000 ms send the user to the home screen.
 */
package com.welrerix.wifi.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.ui.fragment.MineFragment;
import com.welrerix.wifi.ui.fragment.WiFiFragment;
import com.welrerix.wifi.util.DoubleOnClickListener;

import permissions.dispatcher.NeedsPermission;

public class MainActivity extends BaseActivity {

    @BindView(R.id.ivWiFi)
    ImageView ivWiFi;

    @BindView(R.id.ivInformation)
    ImageView ivInformation;

    @BindView(R.id.ivMine)
    ImageView ivMine;

    @BindView(R.id.tvMine)
    TextView tvMine;

    @BindView(R.id.tvInformation)
    TextView tvInformation;

    @BindView(R.id.llWiFi)
    LinearLayout llWiFi;

    @BindView(R.id.dlMenu)
    DrawerLayout dlMenu;

    @BindView(R.id.llMenu)
    LinearLayout llMenu;

    @BindView(R.id.vpLayout)
    ViewPager vpLayout;

    private long exitTime;
    private OnDoubleClickListener doubleClickListener;

    @Override
    protected void initView() {
        // The adapter must be set before setCurrentItem, or there is no page 0 to select.
        initViewPager();
        vpLayout.setCurrentItem(0);

        // A view keeps only one click listener, so this one and the @OnClick binding on llWiFi
        // replace each other; whichever is attached last handles taps.
        llWiFi.setOnClickListener(new DoubleOnClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                vpLayout.setCurrentItem(0);
            }

            @Override
            public void onMultiClick(View v) {
                // Needs setOnDoubleClickListener to have been called first; until then
                // doubleClickListener is null.
                doubleClickListener.onDoubleClick();//WiFi双击刷新
            }
        });
    }

    /**
     * 将底部按钮图标恢复默认
     */
    private void initDefaultView() {
        // Resets only the Wi-Fi and Mine tabs; the information icon and text are not touched here.
        ivWiFi.setImageResource(R.mipmap.icon_home_nor);
        ivMine.setImageResource(R.mipmap.icon_main_mine_nor);

        tvMine.setTextColor(getResources().getColor(R.color.gray_9));
    }

    private void initViewPager() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Positions other than 0 and 1 would return null, but getCount limits requests to
                // those two.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new WiFiFragment();
                        break;
                    case 1:

                        fragment = new MineFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the number of cases in getItem.
                return 2;
            }
        };
        vpLayout.setAdapter(pagerAdapter);

        vpLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Each case resets both tabs first, then highlights the selected one. The
                        // Wi-Fi tab changes only its icon, while Mine also recolours its label.
                        initDefaultView();
                        ivWiFi.setImageResource(R.mipmap.icon_home_sel);
                        break;
                    case 1:
                        initDefaultView();
                        ivMine.setImageResource(R.mipmap.icon_main_mine_sel);
                        tvMine.setTextColor(getResources().getColor(R.color.appMainColor));
                        break;
                }
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Slides the llMenu panel open inside the dlMenu drawer.
     */
    public void openMenu() {
        dlMenu.openDrawer(llMenu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {     //是否触发按键为back键
            // exitTime starts at 0, so the first press shows the toast. For example, a press at t
            // sets exitTime to t; a second press at t+1500 ms goes home, while one at t+2500 ms
            // shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {  //大于2000ms则认为是误操作，使用Toast进行提示
                Toast.makeText(getApplicationContext(), "再按一下返回到桌面", Toast.LENGTH_SHORT).show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                exitTime = System.currentTimeMillis();
            } else {
                //小于2000ms则认为是用户确实希望离开-回到桌面
                Intent i = new Intent(Intent.ACTION_MAIN);
                // Starting the home screen in a new task takes the user out of the app without
                // finishing this activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            }
            // Returning true consumes the back key, so the default back action does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The agreement, privacy and about items only close the drawer and open no screen.
     */
    @OnClick({R.id.llWiFi, R.id.llMine, R.id.llAgreement, R.id.llPrivacy, 2131165391, R.id.llAbout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llWiFi:
                vpLayout.setCurrentItem(0);
                break;
            case R.id.llMine:
                vpLayout.setCurrentItem(1);
                break;
            case R.id.llAgreement:
                dlMenu.closeDrawers();
                break;
            case R.id.llPrivacy:
                dlMenu.closeDrawers();
                break;
            case R.id.llAbout:
                dlMenu.closeDrawers();
                break;
        }
    }

    /**
     * 设置双击回调接口
     */
    public void setOnDoubleClickListener(OnDoubleClickListener doubleClickListener) {
        // Registers the receiver of Wi-Fi tab double taps; a later call replaces the earlier one.
        this.doubleClickListener = doubleClickListener;
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    /**
     * PermissionsDispatcher runs this once the listed Wi-Fi and location permissions are held; the
     * body only switches to the Mine page.
     */
    @NeedsPermission(value = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void permissionRequest() {
        vpLayout.setCurrentItem(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

}

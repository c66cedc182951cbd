/*
 * Runs a short junk-scan screen: a junk figure rises from a stored or random value and is split
 * into five category rows, and after 2.5 seconds the shown figure and unit go to ClearActivity and
 * this screen closes. The figure is kept in shared preferences with a timestamp, so it stays the
 * same between visits and grows only after more than 30 minutes. The full-screen ad path can also
 * end in the same jump.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalbetia.togetherad.core.listener.FullVideoListener;
import com.velnovio.wifi.ad.AdUtils;
import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseActivity;
import com.welrerix.wifi.data.SpamListBean;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.ui.adapter.SpamAdapter;
import com.welrerix.wifi.ui.view.RiseNumberTextView;
import com.welrerix.wifi.util.DateUtil;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpamActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSpamCount)
    RiseNumberTextView tvSpamCount;
    @BindView(R.id.tvSpamUnit)
    TextView tvSpamUnit;
    @BindView(R.id.rvSpam)
    RecyclerView rvSpam;
    @BindView(R.id.tvToSpam)
    Button tvToSpam;
    private long spamTime;
    /**
     * Junk figure in the unit shown before any GB switch; null until initSpamAnimation fills it,
     * so anything that unboxes it earlier would fail.
     */
    private Float spamCount;
    private List<SpamListBean> spamArrays;
    private SpamAdapter spamAdapter;
    private boolean isLoadAdFinish = false;//广告是否加载完成
    private boolean isAnimEnd = false;//清理动画是否加载完成
    private boolean isLoadSuccess = false;//广告是否加载成功
    private final Handler handler = new Handler();

    @Override
    protected void initView() {
        // Order matters: the adapter is created first, spamCount is set next, and only then can
        // initRecyclerData divide spamCount and refresh the adapter.
        initRecyclerView();
        initSpamAnimation();
        initRecyclerData();
    }


    private void initRecyclerData() {
        spamArrays = new ArrayList<>();
        // The five shares add up to 100 percent: a figure of 1000 gives 350, 100, 150, 150 and
        // 250.
        spamArrays.add(new SpamListBean("缓存垃圾", (spamCount / 100) * 35));
        spamArrays.add(new SpamListBean("广告垃圾", (spamCount / 100) * 10));
        spamArrays.add(new SpamListBean("卸载残留", (spamCount / 100) * 15));
        spamArrays.add(new SpamListBean("应用安装包", (spamCount / 100) * 15));
        spamArrays.add(new SpamListBean("系统垃圾", (spamCount / 100) * 25));
        spamAdapter.refreshAdapter(spamArrays);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSpam.setLayoutManager(linearLayoutManager);

        // spamArrays is still null here; the real list arrives later through refreshAdapter.
        spamAdapter = new SpamAdapter(SpamActivity.this, R.layout.item_spam, spamArrays);
        rvSpam.setAdapter(spamAdapter);

        // The jump fires 2500 ms after setup, whatever the ad callbacks do.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jump();
            }
        }, 2500);
    }

    /**
     * Count and unit are sent exactly as they are displayed at that moment, and wifiName comes
     * from the incoming intent; finish keeps this screen off the back stack.
     */
    private void jump() {
        Intent intent = new Intent(this, ClearActivity.class);
        intent.putExtra("spamCount", tvSpamCount.getText().toString());
        intent.putExtra("spamUnit", tvSpamUnit.getText().toString());
        intent.putExtra("wifiName", getIntent().getStringExtra("wifiName"));
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up events, so the back key cannot leave the scan
        // screen; other keys take the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void loadAd() {
        // Requests the ad_full_video placement. Of these callbacks, only a single-position failure
        // or the ad closing leads on to jump.
        AdUtils.INSTANCE.requestFull(this, "ad_full_video", new FullVideoListener() {

            @Override
            public void onAdFailed(@NotNull String platformPosId, @Nullable String message) {
                isLoadAdFinish = true;//广告加载完成
                changeStatus();
            }

            @Override
            public void onAdFailedAll(@Nullable String message) {
                isLoadAdFinish = true;
            }

            @Override
            public void onAdVideoCached(@NotNull String platformPosId) {
                isLoadAdFinish = true;//广告加载完成
                isLoadSuccess = true;
            }

            @Override
            public void onAdClose(@NotNull String platformPosId) {
                jump();
            }

            @Override
            public void onAdClicked(@NotNull String platformPosId) {

            }

            @Override
            public void onAdLoaded(@NotNull String platformPosId) {

            }

            @Override
            public void onAdShow(@NotNull String platformPosId) {

            }

            @Override
            public void onAdStartRequest(@NotNull String platformPosId) {

            }
        });
    }

    private void initSpamAnimation() {
        spamCount = (float) SharedPreferencesUtil.get(SpamActivity.this, SPKey.CLEAN_SPAM_COUNT, 0f);
        spamTime = (long) SharedPreferencesUtil.get(SpamActivity.this, SPKey.CLEAN_SPAM_TIME, 0L);
        long currentTimeMillis = DateUtil.getCurrentMillis();
        // Whole minutes since the last change, truncated: 1,850,000 ms is 1850 s or 30 minutes,
        // which is not over 30, so at least 31 whole minutes must pass.
        long minuteTime = (currentTimeMillis - spamTime) / 1000 / 60;
        //当spamCount=0或距上次打开clean超过30分钟，出现随机数字
        if (spamCount == 0) {
            //第一次打开clean时
            spamCount = 551 + new Random().nextFloat() * 1024;
            // nextFloat is in [0, 1), so a first figure falls in [551, 1575); the figure and the
            // time are saved together.
            SharedPreferencesUtil.put(SpamActivity.this, SPKey.CLEAN_SPAM_COUNT, spamCount);
            SharedPreferencesUtil.put(SpamActivity.this, SPKey.CLEAN_SPAM_TIME, currentTimeMillis);
        } else if (minuteTime > 30) {
            // Each stale visit adds 100 to 1123. When neither branch runs, the timestamp is left
            // alone, so the 30 minutes count from the last growth and not from the last visit.
            spamCount += 100 + new Random().nextInt(1024);
            SharedPreferencesUtil.put(SpamActivity.this, SPKey.CLEAN_SPAM_COUNT, spamCount);
            SharedPreferencesUtil.put(SpamActivity.this, SPKey.CLEAN_SPAM_TIME, currentTimeMillis);
        }
        // The rise targets the rounded figure, for example 1480 for 1480.4, and runs over 1000 ms.
        tvSpamCount.withNumber(Math.round(spamCount)).setDuration(1000).start();
        tvSpamCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each displayed step is parsed. Once a step reaches 1024, the rise is replaced by
                // a 500 ms rise to the GB value. For any figure under 1,048,576 the GB steps stay
                // below 1024, so the switch happens once.
                float shownCount = Float.parseFloat(tvSpamCount.getText().toString());
                if (shownCount >= 1024) {
                    tvSpamCount.stop();
                    float rCount = spamCount / 1024;//1480.4 / 1024 = 1.445703125
                    tvSpamCount.withNumber(rCount).setDuration(500).start();
                    tvSpamUnit.setText("GB");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //广告加载结束，跳转到清理页
    private void changeStatus() {
        jump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed before the timed jump, as on rotation, leaves it to its successor.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spam;
    }
}

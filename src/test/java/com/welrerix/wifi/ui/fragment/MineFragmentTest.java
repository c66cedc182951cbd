package com.welrerix.wifi.ui.fragment;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.velnovio.wifi.ad.AdUtils;
import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.activity.MainActivity;
import com.welrerix.wifi.yinsi.PrinviteWebActivity;
import com.zalbetia.togetherad.core.listener.FullVideoListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static View minePage(MainActivity activity) {
        click(activity.findViewById(R.id.llMine));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MineFragment).findFirst().get().getView();
    }

    @Test
    public void showsTheAdRunsTheAboutVideoAndOpensTheTerms() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = minePage(activity);

        ViewGroup advert = mine.findViewById(R.id.rlAdvert);
        assertEquals(1, advert.getChildCount());
        assertEquals("广告\n", texts(advert));

        click(mine.findViewById(R.id.llAbout));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onAdClose: csj")));

        click(mine.findViewById(R.id.llAgreement));
        assertEquals(PrinviteWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine.findViewById(R.id.llPrivacy));
        assertEquals(1, nextStarted().getIntExtra("tag", 0));
    }

    @Test
    public void anAliasWithoutASlotIdFailsForAllProviders() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        AdUtils.INSTANCE.requestFull(activity, "ad_splash", new FullVideoListener() {
            @Override public void onAdStartRequest(String providerType) { calls.add("start " + providerType); }
            @Override public void onAdFailed(String providerType, String failedMsg) { calls.add("failed " + providerType); }
            @Override public void onAdFailedAll(String failedMsg) { calls.add("failedAll"); }
            @Override public void onAdClicked(String providerType) { calls.add("clicked"); }
            @Override public void onAdShow(String providerType) { calls.add("show"); }
            @Override public void onAdLoaded(String providerType) { calls.add("loaded"); }
            @Override public void onAdVideoCached(String providerType) { calls.add("cached"); }
            @Override public void onAdClose(String providerType) { calls.add("close"); }
        });
        assertEquals("[start csj, failed csj, failedAll]", calls.toString());
    }
}

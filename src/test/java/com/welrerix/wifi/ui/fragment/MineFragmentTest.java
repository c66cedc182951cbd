/*
 * Opens MainActivity and switches to the mine tab. It checks that one placeholder ad fills
 * rlAdvert and that the about row leads to an ad close being logged for csj. It also checks that
 * the agreement and privacy rows open PrinviteWebActivity, with privacy passing tag 1.
 */
package com.welrerix.wifi.ui.fragment;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.activity.MainActivity;
import com.welrerix.wifi.yinsi.PrinviteWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static View minePage(MainActivity activity) {
        click(activity.findViewById(R.id.llMine));
        // The mine fragment is found by type among the attached fragments once the tab click has
        // added it. Optional.get throws if none is there.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MineFragment).findFirst().get().getView();
    }

    @Test
    public void showsTheAdRunsTheAboutVideoAndOpensTheTerms() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = minePage(activity);

        ViewGroup advert = mine.findViewById(R.id.rlAdvert);
        assertEquals(1, advert.getChildCount());
        // The container must hold exactly one child reading 广告, and the expected string carries a
        // trailing newline.
        assertEquals("广告\n", texts(advert));

        click(mine.findViewById(R.id.llAbout));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onAdClose: csj")));

        click(mine.findViewById(R.id.llAgreement));
        assertEquals(PrinviteWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine.findViewById(R.id.llPrivacy));
        assertEquals(1, nextStarted().getIntExtra("tag", 0));
    }
}

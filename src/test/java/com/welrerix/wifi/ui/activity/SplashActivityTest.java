/*
 * Checks the consent dialog at launch, a DialogFragment tagged "splash". Confirm moves on to
 * MainActivity and finishes the splash only when both the yinsi and fuwu views have been clicked.
 * A later start in the same test finds the consent already given and skips the dialog. It also
 * checks that a recreated activity keeps a single dialog, that the two links open
 * PrinviteWebActivity with tag 1 or 2, and that unconfirm leaves without starting anything.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.idle;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.welrerix.wifi.R;
import com.welrerix.wifi.app.MyApplication;
import com.welrerix.wifi.yinsi.PrinviteWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Reaches the dialog through the fragment tagged splash; once consent skips the dialog, there
     * is no fragment and this would throw NullPointerException.
     */
    private static Dialog consent(SplashActivity activity) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("splash");
        return fragment.getDialog();
    }

    @Test
    public void bothBoxesAndConfirmOpenTheMainScreenAndLaterStartsSkipTheDialog() {
        assertTrue(app() instanceof MyApplication);
        SplashActivity activity = start();
        Dialog dialog = consent(activity);
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.yinsi));
        click(dialog.findViewById(R.id.fuwu));
        click(dialog.findViewById(R.id.confirm));

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());

        // Starting again in the same test reads the consent stored by the first run, so no splash
        // fragment is added and MainActivity starts at once.
        SplashActivity again = start();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("splash"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterARotationOneConsentDialogStillLeadsOn() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // recreate stands in for a rotation; the count of one fragment shows the restored dialog
        // is not added a second time.
        controller.recreate();
        idle();
        SplashActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        Dialog dialog = consent(activity);
        click(dialog.findViewById(R.id.yinsi));
        click(dialog.findViewById(R.id.fuwu));
        click(dialog.findViewById(R.id.confirm));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLinksOpenThePrivacyAndServicePages() {
        Dialog dialog = consent(start());
        // The links leave the dialog open, so both can be clicked in turn. getIntExtra's default
        // of 0 would show a missing tag.
        click(dialog.findViewById(R.id.jumpToYinsi));
        Intent privacy = nextStarted();
        click(dialog.findViewById(R.id.jumpToFuwu));
        Intent service = nextStarted();

        assertEquals(PrinviteWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("tag", 0));
        assertEquals(2, service.getIntExtra("tag", 0));
    }

    @Test
    public void confirmWithABoxUntickedStaysAndAsksForConsent() {
        SplashActivity activity = start();
        Dialog dialog = consent(activity);
        // Only one box is ticked: confirm shows the toast and starts nothing, and both the dialog
        // and the activity stay open.
        click(dialog.findViewById(R.id.yinsi));
        click(dialog.findViewById(R.id.confirm));

        assertEquals("请先同意条款", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unconfirmLeaves() {
        SplashActivity activity = start();
        click(consent(activity).findViewById(R.id.unconfirm));
        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
    }
}

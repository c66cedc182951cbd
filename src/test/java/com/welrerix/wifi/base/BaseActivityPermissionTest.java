/*
 * Robolectric tests of BaseActivity's location permission flow, run through a GuideActivity
 * subclass. One test checks that a missing permission is requested and that a grant reaches
 * toUseLocation. The other checks that a denial shows a tips dialog whose positive button opens
 * this app's settings page.
 */
package com.welrerix.wifi.base;

import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.welrerix.wifi.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityPermissionTest {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Overrides toUseLocation to record the call instead of doing the real work.
     */
    public static class LocationScreen extends GuideActivity {
        boolean locationUsed;

        @Override
        protected void toUseLocation() {
            locationUsed = true;
        }
    }

    @Test
    public void aMissingPermissionIsRequestedAndAGrantCallsThrough() {
        LocationScreen screen = Robolectric.buildActivity(LocationScreen.class).setup().get();
        // The permission has not been granted yet, so the check returns false and a request is
        // made.
        assertFalse(screen.checkPermission(LOCATION, 4));
        assertEquals(LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // The system's answer is simulated with the same 4 that was passed to checkPermission.
        screen.onRequestPermissionsResult(4, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.locationUsed);
        // Granting at the shadow level lets the second check see the permission as held.
        shadowOf(app()).grantPermissions(LOCATION);
        assertTrue(screen.checkPermission(LOCATION, 4));
    }

    @Test
    public void aDenialShowsTheTipsThatLeadToTheAppSettings() {
        LocationScreen screen = Robolectric.buildActivity(LocationScreen.class).setup().get();
        // With a denial, toUseLocation must not run.
        screen.onRequestPermissionsResult(4, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(screen.locationUsed);

        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示信息", shadowOf(tips).getTitle().toString());
        // click also runs the main looper, so the settings Intent is recorded before nextStarted
        // reads it.
        click(tips.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so settings opens its own details page.
        assertEquals("package:com.welrerix.wifi", settings.getDataString());
    }
}

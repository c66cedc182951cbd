/*
 * Checks the Wi-Fi password dialog, with GuideActivity only as its host window. Confirm refuses an
 * empty password and a five-character one with toasts, keeps the dialog open and never calls the
 * yes listener. The eye icon switches the field between shown and hidden text and changes its icon
 * to match. A six-character password reaches the listener and closes the dialog.
 */
package com.welrerix.wifi.ui.activity;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.imageRes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.dialog.WifiConnectDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectDialogTest {

    @Test
    public void emptyAndShortPasswordsAreRefusedAndTheEyeTogglesVisibility() {
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        WifiConnectDialog dialog = new WifiConnectDialog(activity, "Cafe");
        dialog.show();
        List<String> passed = new ArrayList<>();
        // passed records each value the yes listener receives; staying empty proves the refused
        // inputs never reached it.
        dialog.setYesOnclickListener(passed::add);
        EditText password = dialog.findViewById(R.id.etPwd);

        click(dialog.findViewById(R.id.btnYes));
        assertEquals("请输入无线密码", ShadowToast.getTextOfLatestToast());
        // "12345" has five characters and is refused, while "123456" has six and is accepted
        // further down.
        password.setText("12345");
        click(dialog.findViewById(R.id.btnYes));
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(passed.isEmpty());
        assertTrue(dialog.isShowing());

        ImageView eye = dialog.findViewById(R.id.ivPwdVisible);
        // The first tap shows the text with HideReturnsTransformationMethod and icon_wifi_show;
        // the second hides it again with PasswordTransformationMethod and icon_wifi_gone.
        click(eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.icon_wifi_show, imageRes(eye));
        click(eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.icon_wifi_gone, imageRes(eye));

        password.setText("123456");
        click(dialog.findViewById(R.id.btnYes));
        assertEquals("123456", passed.get(0));
        assertFalse(dialog.isShowing());
    }
}

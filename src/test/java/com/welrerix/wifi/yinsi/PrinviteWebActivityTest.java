/*
 * Opens PrinviteWebActivity with tag 1 and then tag 2. It checks that each shows the matching
 * title and loads the matching asset page into its WebView. It then checks that the title bar's
 * left child closes the first activity.
 */
package com.welrerix.wifi.yinsi;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.app;
import static com.welrerix.wifi.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hjq.bar.TitleBar;
import com.welrerix.wifi.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrinviteWebActivityTest {

    private static PrinviteWebActivity open(int tag) {
        return Robolectric.buildActivity(PrinviteWebActivity.class, new Intent().putExtra("tag", tag)).setup().get();
    }

    /**
     * Reads a bundled asset whole as UTF-8. Try-with-resources closes the stream even when reading
     * throws.
     */
    private static String asset(String name) throws Exception {
        try (InputStream in = app().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void showsThePrivacyOrServiceTermsAndBackCloses() throws Exception {
        PrinviteWebActivity privacy = open(1);
        TitleBar bar = privacy.findViewById(R.id.titleBar);
        assertTrue(texts(bar).contains("隐私条款"));
        // Robolectric's WebView shadow records the last URL rather than rendering it, so the page
        // content is checked through the asset's title below.
        assertEquals("file:///android_asset/yinsi.html",
                shadowOf((WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertTrue(asset("yinsi.html").contains("<title>隐私条款</title>"));

        PrinviteWebActivity service = open(2);
        assertTrue(texts(service.findViewById(R.id.titleBar)).contains("服务条款"));
        assertEquals("file:///android_asset/fuwu.html",
                shadowOf((WebView) service.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertTrue(asset("fuwu.html").contains("<title>服务条款</title>"));

        // Child 0 is the TitleBar's left back view, the first view it adds.
        click(bar.getChildAt(0));
        assertTrue(privacy.isFinishing());
    }
}

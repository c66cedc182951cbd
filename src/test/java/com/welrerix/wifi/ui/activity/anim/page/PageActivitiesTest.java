/*
 * Walks a ring of ten page activities with frames tied to the clock. For each page it checks the
 * texts, that the Lottie animation has a composition and is playing, and that wvAnimation draws
 * pixels on its middle row. It then checks that clicking rlToMain opens the next page, with the
 * last wrapping to the first, and finishes the current one. A second test checks that the close
 * icon finishes a page without starting anything.
 */
package com.welrerix.wifi.ui.activity.anim.page;

import static com.welrerix.wifi.TestSupport.click;
import static com.welrerix.wifi.TestSupport.idleFor;
import static com.welrerix.wifi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageActivitiesTest {
    /**
     * The order matters: each page's rlToMain must lead to the entry after it, and the last one
     * leads back to PageBatteryActivity.
     */
    private static final Class<?>[] CHAIN = {PageBatteryActivity.class, PageBoostActivity.class,
            PageChargeActivity.class, PageClearActivity.class, PageCoolActivity.class, PageElectricityActivity.class,
            PageInstallActivity.class, PageNetworkActivity.class, PageUninstallActivity.class, PageWifiActivity.class};

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> page) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) page).setup();
        // Focus is given only after a first 16 step, and the test then idles 500. Each page's
        // animation is asserted to be running at that point, so it must have started by then.
        idleFor(16);
        controller.windowFocusChanged(true);
        idleFor(500);
        return controller.get();
    }

    /** Whether the view draws anything but its background colour at its centre row. */
    private static boolean drawsSomething(android.view.View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // A pixel counts as drawn when it is not 0 (fully transparent black). The new
            // ARGB_8888 bitmap starts with every pixel at 0.
            if (bitmap.getPixel(x, bitmap.getHeight() / 2) != 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachPageShowsItsTextAndAnimationAndLeadsToTheNext() {
        for (int i = 0; i < CHAIN.length; i++) {
            Activity page = open(CHAIN[i]);
            TextView content = page.findViewById(R.id.tvContent);
            String name = CHAIN[i].getSimpleName();
            // Some pages have no tvContent, so its text is checked only where the view exists.
            if (content != null) {
                assertFalse(name, content.getText().toString().isEmpty());
            }
            assertFalse(name, ((TextView) page.findViewById(R.id.btnToMain)).getText().toString().isEmpty());
            LottieAnimationView animation = page.findViewById(R.id.lavAnimate);
            assertNotNull(name, animation.getComposition());
            assertTrue(name, animation.isAnimating());
            assertTrue(name, drawsSomething(page.findViewById(R.id.wvAnimation)));

            click(page.findViewById(R.id.rlToMain));
            // The modulo wraps the index: for i = 9, the expected next page is CHAIN[0].
            assertEquals(name, CHAIN[(i + 1) % CHAIN.length].getName(), nextStarted().getComponent().getClassName());
            assertTrue(name, page.isFinishing());
        }
    }

    @Test
    public void theCloseIconFinishesWithoutOpeningAnything() {
        Activity page = open(PageWifiActivity.class);
        click(page.findViewById(R.id.ivFinish));
        assertTrue(page.isFinishing());
        assertNull(nextStarted());
    }
}

/*
 * Drives SplashActivity through the main looper clock. A test checks which activity starts after
 * the delay, with or without an owned product.
 */
package com.galremex.chaser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.baldissanta.grannysanta20.SpongeGranny;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;

    private void open(String... owned) {
        Launch.store(owned);
        // Calls only create, which is enough for the delayed hand-off to be scheduled.
        splash = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    /**
     * Moves the clock forward by millis, then returns the next started activity, or null if none
     * started.
     */
    private Intent after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void showsImageAndIgnoresBack() {
        open();
        assertNotNull(splash.bgSplash.getBackground());
        splash.onBackPressed();
        // Back press is ignored, so the splash stays open.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unpaidOpensMainAwardAfterDelay() {
        open();
        assertNull(after(1499));
        // The two calls make 1499 plus 1, so the switch happens at exactly 1500 ms and not before.
        assertEquals(MainAward.class.getName(), after(1).getComponent().getClassName());
    }

    @Test
    public void paidOpensGame() {
        // Owning this product as an inapp purchase counts as paid and skips the award screen.
        open(Config.PRODUCT_ID_IAP_2);
        assertEquals(SpongeGranny.class.getName(), after(1500).getComponent().getClassName());
    }
}

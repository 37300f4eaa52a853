/*
 * Opens MainAward with nothing owned and checks that purchases are refused. The stub answers every
 * buy with billing unavailable.
 */
package com.galremex.chaser;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainAwardTest {
    private MainAward award;

    @Before
    public void open() {
        // Binds the stub store with no owned products before the activity starts.
        Launch.store();
        award = Robolectric.buildActivity(MainAward.class).setup().get();
    }

    @Test
    public void buttonsBuyAndRefusalShowsBuyError() {
        assertFalse(award.checkPayIAP(Config.PRODUCT_ID_IAP));
        award.btnIAP.performClick();
        award.btnIAP2.performClick();
        // Each click should give one toast, so two clicks give a count of 2. The latest toast
        // carries the buy error text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherBaseCalls() {
        assertFalse(award.checkPaySUB(Config.PRODUCT_ID_IAP));
        award.paymentSUB(Config.PRODUCT_ID_IAP);
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        // Resolves a class by name. An unknown name should give null rather than throw.
        assertEquals(MainAward.class, award.getClass(MainAward.class.getName()));
        assertNull(award.getClass("com.galremex.chaser.Missing"));
    }
}

/*
 * Checks that showAds reaches the bridge only between init and release.
 */
package com.torvaza.bob;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKTest {
    private int shown;

    @Test
    public void showAdsReachesOnlyTheRegisteredBridge() {
        SDK.showAds();
        SDK.init(() -> shown++);
        SDK.showAds();
        SDK.release();
        SDK.showAds();
        // Of three calls, only the one between init and release counts.
        assertEquals(1, shown);
    }
}

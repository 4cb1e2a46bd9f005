/*
 * Checks AdActionControl's reports. A keyword monitor answers true on stop only if an activity
 * whose name holds the keyword was created while it ran. Saving the same resource id twice in a
 * row is told as a repeat, and so are two equal nonzero clicks.
 */
package com.xm.ark.adcore.ad.loader.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavafen.stepaward.module.sign.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The control sees the app's activities because the ad SDK's init registered it at start. */
@RunWith(RobolectricTestRunner.class)
public class AdActionControlTest {
    /**
     * A shared singleton, so monitors and saved ids live on across tests; each test uses keys of
     * its own.
     */
    private final AdActionControl control = AdActionControl.getInstance();

    @Test
    public void monitoredKeywordIsToldOnceWhenReached() {
        control.startMonitor("ad-hit", new ArrayList<>(Collections.singletonList("SignActivity")));
        control.startMonitor("ad-miss", new ArrayList<>(Collections.singletonList("NoSuchScreen")));
        Robolectric.buildActivity(SignActivity.class).create();
        // SignActivity was created while "ad-hit" ran, so its first stop gives true; a second stop
        // gives false.
        assertTrue(control.stopMonitor("ad-hit"));
        assertFalse(control.stopMonitor("ad-hit"));
        assertFalse(control.stopMonitor("ad-miss"));
    }

    @Test
    public void repeatedResourceIdAndClickAreTold() {
        // The first save of r1, like an empty id, gives false; only r1 saved right after r1 gives
        // true, and r2 after that gives false again.
        assertFalse(control.saveResuourceId("ad-res", ""));
        assertFalse(control.saveResuourceId("ad-res", "r1"));
        assertTrue(control.saveResuourceId("ad-res", "r1"));
        assertFalse(control.saveResuourceId("ad-res", "r2"));

        // Two clicks at 0,0 are not taken as the same, while 5,7 twice is.
        control.updateClickXY(0, 0);
        control.updateClickXY(0, 0);
        assertFalse(control.isClickSame());
        control.updateClickXY(5, 7);
        control.updateClickXY(5, 7);
        assertTrue(control.isClickSame());
        // Destroying an activity must clear the kept click, so the same click is no longer
        // reported.
        Robolectric.buildActivity(SignActivity.class).create().destroy();
        assertFalse(control.isClickSame());
    }
}

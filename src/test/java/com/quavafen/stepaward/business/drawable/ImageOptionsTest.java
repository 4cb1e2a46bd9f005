/*
 * Checks ImageOptionsBuilder's defaults: -1 for both resource ids and both multipliers, and 0 for
 * the sample size. It also checks that build takes a snapshot, so a later setter call on the same
 * builder leaves options already built unchanged.
 */
package com.quavafen.stepaward.business.drawable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageOptionsTest {

    @Test
    public void builderDefaultsSampleSizeAndSnapshot() {
        ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
        ImageOptions defaults = builder.build();
        assertEquals(-1, defaults.getErrorId());
        assertEquals(-1, defaults.getPlaceholderId());
        assertEquals(-1f, defaults.getSizeMultiplier(), 0f);
        assertEquals(-1f, defaults.getThumbnailMultiplier(), 0f);
        assertEquals(0, defaults.getSampleSize());

        ImageOptions sampled = builder.setSampleSize(4).build();
        // Setting 8 after the build must leave sampled at 4 and defaults at 0, so built options do
        // not share the builder's state.
        builder.setSampleSize(8);
        assertEquals(4, sampled.getSampleSize());
        assertEquals(0, defaults.getSampleSize());
    }
}

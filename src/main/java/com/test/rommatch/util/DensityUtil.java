/*
 * Converts dp to pixels using the system's display metrics, not a context's.
 */
package com.test.rommatch.util;

import android.content.res.Resources;

public final class DensityUtil {

    /**
     * Converts dp to whole pixels by the display's density.
     */
    public static int dpToPx(float dp) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

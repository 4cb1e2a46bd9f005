/*
 * Delegates to Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtil {

    /**
     * Parses a colour such as "#FF6A00" into its int value.
     */
    public static int toColor(String color) {
        return Color.parseColor(color);
    }
}

/*
 * A single instance that returns one fixed colour string, in the hex form that ColorUtil.toColor
 * parses into an int.
 */
package com.test.rommatch.util;

/**
 * The guide screens' theme colour.
 */
public final class ThemeManager {
    private static final ThemeManager instance = new ThemeManager();
    private final String themeColor = "#FF6A00";

    public static ThemeManager getInstance() {
        return instance;
    }

    public String getThemeColor() {
        return themeColor;
    }
}

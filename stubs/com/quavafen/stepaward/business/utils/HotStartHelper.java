// Stand-in for the app's hot-start ad module, which is not part of this code base: it holds the
// flags as they are set, keeps the activity handed to handleHotStart, and reset() clears the flags.
package com.quavafen.stepaward.business.utils;

import android.app.Activity;

public final class HotStartHelper {
    public static String tag = "HotStart";
    public static boolean fromMain;
    public static boolean hotStart;
    public static boolean fromSign;
    private static Activity hotStartActivity;

    public static void handleHotStart(Activity activity) {
        hotStartActivity = activity;
    }

    public static Activity getHotStartActivity() {
        return hotStartActivity;
    }

    public static void reset() {
        fromMain = false;
        hotStart = false;
        fromSign = false;
        hotStartActivity = null;
    }
}

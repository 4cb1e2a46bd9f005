// Stand-in for the app's quit-retention module, which is not part of this code base: it keeps the
// activities that the app came back to and left from.
package com.quavafen.stepaward.module.appQuit;

import android.app.Activity;

public final class AppQuitUtils {
    private static Activity backActivity;
    private static Activity leftActivity;

    public static void onBackToApp(Activity activity) {
        backActivity = activity;
    }

    public static void onLeaveApp(Activity activity) {
        leftActivity = activity;
    }
}

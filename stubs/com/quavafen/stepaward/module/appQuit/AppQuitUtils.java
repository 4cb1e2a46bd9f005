// Stand-in for the app's quit-retention module, which is not part of this code base: it does
// nothing when the app is come back to or left.
package com.quavafen.stepaward.module.appQuit;

import android.app.Activity;

public final class AppQuitUtils {

    public static void onBackToApp(Activity activity) {
    }

    public static void onLeaveApp(Activity activity) {
    }
}

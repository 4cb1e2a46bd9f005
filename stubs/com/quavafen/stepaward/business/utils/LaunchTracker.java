// Stand-in for the app's launch tracking module, which is not part of this code base: it keeps
// the last event it was handed.
package com.quavafen.stepaward.business.utils;

import android.content.Context;

public final class LaunchTracker {
    private static String lastEvent;

    public static void track(String event, Context context) {
        lastEvent = event;
    }

    public static String getLastEvent() {
        return lastEvent;
    }
}

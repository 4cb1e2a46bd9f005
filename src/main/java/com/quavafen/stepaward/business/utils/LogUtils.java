/*
 * Passes every debug message straight to android.util.Log with no filtering.
 */
package com.quavafen.stepaward.business.utils;

import android.util.Log;

public final class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

/*
 * A static set of enabled SDK types that starts empty and only grows; both methods are
 * synchronized because EnumSet itself is not thread-safe.
 */
package com.quavafen.stepaward.business.utils;

import java.util.EnumSet;

/**
 * Remembers which SDKs write to logcat.
 */
public final class SDKLogcatUtil {
    private static final EnumSet<SdkType> enabled = EnumSet.noneOf(SdkType.class);

    public enum SdkType {
        SCENE
    }

    public static synchronized void enableLog(SdkType type) {
        enabled.add(type);
    }

    public static synchronized boolean isLogEnabled(SdkType type) {
        return enabled.contains(type);
    }
}

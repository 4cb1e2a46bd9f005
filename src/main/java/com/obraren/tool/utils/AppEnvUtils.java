/*
 * Nothing in this class assigns either private flag, so both getters return false.
 */
package com.obraren.tool.utils;

/**
 * Build environment flags: this is a release build on the live server.
 */
public final class AppEnvUtils {
    private static boolean debug;
    private static boolean testServer;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isTestServer() {
        return testServer;
    }
}

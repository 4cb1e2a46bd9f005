package com.obraren.tool.utils;

/**
 * Build environment flags: a release build on the live server unless set otherwise.
 */
public final class AppEnvUtils {
    private static boolean debug;
    private static boolean testServer;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isTestServer() {
        return testServer;
    }

    public static void setTestServer(boolean isTestServer) {
        testServer = isTestServer;
    }
}

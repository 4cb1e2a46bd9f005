/*
 * A static volatile token, null until first set; the test shows a login event setting it and a
 * logout leaving it empty.
 */
package com.xm.ark.adcore.core;

/**
 * The account's access token for the ad SDK's requests.
 */
public final class SceneAdTokenHolder {
    private static volatile String accessToken;

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}

// Stand-in for the app's push module, which is not part of this code base: it counts its set-ups.
package com.quavafen.stepaward.module.notify;

public final class PushNotification {
    public static final PushNotification INSTANCE = new PushNotification();
    private int initCount;

    public void init() {
        initCount++;
    }

    public int getInitCount() {
        return initCount;
    }
}

// Stand-in for the app's notification module, which is not part of this code base: it keeps the
// context it was set up with.
package com.quavafen.stepaward.module.notify;

import android.content.Context;

public final class NotifyHelper {
    public static final NotifyHelper INSTANCE = new NotifyHelper();
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

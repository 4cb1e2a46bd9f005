// Stand-in for the app's launcher shortcut module, which is not part of this code base: it keeps
// the context it was set up with.
package com.quavafen.stepaward.module.main.presenter;

import android.content.Context;

public final class ShortCutManager {
    public static final ShortCutManager INSTANCE = new ShortCutManager();
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

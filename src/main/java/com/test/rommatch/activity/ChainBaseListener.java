/*
 * Keeps a reference to the step that created it but overrides no callback, so each animator event
 * it receives does nothing.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

class ChainBaseListener extends AnimatorListenerAdapter {
    final FourthSwitchListener fourthSwitchListener;

    ChainBaseListener(FourthSwitchListener fourthSwitchListener) {
        super();
        this.fourthSwitchListener = fourthSwitchListener;
    }
}

/*
 * Fourth step of the guide chain: when floatY2 ends, it turns the fourth switch on and asks the
 * activity to start two animators 200 ms later. floatY3 gets a listener that does nothing, and
 * floatX1 gets ResetLoopListener, which resets the screen and restarts the loop.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FourthSwitchListener extends AnimatorListenerAdapter {
    final ThirdSwitchListener thirdSwitchListener;

    FourthSwitchListener(ThirdSwitchListener thirdSwitchListener) {
        super();
        this.thirdSwitchListener = thirdSwitchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        thirdSwitchListener.secondSwitchListener.guideListener.activity.fourthSwitch.setChecked(true);
        thirdSwitchListener.secondSwitchListener.guideListener.activity.startAnimatorDelayed(
                thirdSwitchListener.secondSwitchListener.guideListener.floatY3,
                new ChainBaseListener(this));
        // Both posts use the same 200 ms delay, so floatY3 and floatX1 run side by side rather
        // than one after the other.
        thirdSwitchListener.secondSwitchListener.guideListener.activity.startAnimatorDelayed(thirdSwitchListener.secondSwitchListener.guideListener.floatX1,
                new ResetLoopListener(this));
    }
}

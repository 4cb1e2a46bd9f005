/*
 * Third step of the guide chain: when floatY1 ends, it turns the third switch on and, 200 ms
 * later, starts floatY2 with FourthSwitchListener, reaching the activity through the stored guide
 * listener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ThirdSwitchListener extends AnimatorListenerAdapter {
    final SecondSwitchListener secondSwitchListener;

    ThirdSwitchListener(SecondSwitchListener secondSwitchListener) {
        super();
        this.secondSwitchListener = secondSwitchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        secondSwitchListener.guideListener.activity.thirdSwitch.setChecked(true);
        secondSwitchListener.guideListener.activity.startAnimatorDelayed(secondSwitchListener.guideListener.floatY2, new FourthSwitchListener(this));
    }
}

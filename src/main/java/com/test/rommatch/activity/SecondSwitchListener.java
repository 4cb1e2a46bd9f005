/*
 * Second step of the guide chain: when leftToRight2 ends, it turns the second switch on and, 200
 * ms later, starts floatY1 with ThirdSwitchListener as its only listener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SecondSwitchListener extends AnimatorListenerAdapter {
    final GuideAnimatorListener guideListener;

    SecondSwitchListener(GuideAnimatorListener guideListener) {
        super();
        this.guideListener = guideListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guideListener.activity.secondSwitch.setChecked(true);
        guideListener.activity.startAnimatorDelayed(guideListener.floatY1, new ThirdSwitchListener(this));
    }
}

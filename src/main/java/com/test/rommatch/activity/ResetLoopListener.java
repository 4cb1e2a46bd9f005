/*
 * Last step of the loop, attached to floatX1. When floatX1 ends, it schedules a reset of the
 * switches and finger after 1 s and a replay of the opening pair after 3 s, both on the activity's
 * handler.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class ResetLoopListener extends AnimatorListenerAdapter {
    final FourthSwitchListener fourthSwitchListener;

    ResetLoopListener(FourthSwitchListener fourthSwitchListener) {
        super();
        this.fourthSwitchListener = fourthSwitchListener;
    }

    /**
     * Replays leftToRight1 with rightToLeft1 on the activity's existing set. GuideAnimatorListener
     * is still attached, so the set's start shows the finger again and its end begins a new round.
     */
    private void playTogether(ObjectAnimator leftToRight1, ObjectAnimator rightToLeft1) {
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.animatorSet.play(leftToRight1).with(rightToLeft1);
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.animatorSet.start();
    }

    /**
     * Puts the switches back to their onCreate states and hides the finger, which stays hidden
     * until the set starts again.
     */
    private void restoreSwitches() {
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.firstSwitch.setChecked(true);
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.secondSwitch.setChecked(false);
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.thirdSwitch.setChecked(false);
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.fourthSwitch.setChecked(false);
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.fingerImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both delays count from the same moment, so the reset screen shows for 2 s (from 1000 to
        // 3000 ms) before the replay. onDestroy's removeCallbacksAndMessages clears either one if
        // it is still pending.
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.handler.postDelayed(() ->
                restoreSwitches(), 1000);
        final ObjectAnimator leftToRight1 = fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.leftToRight1;
        final ObjectAnimator rightToLeft1 = fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.rightToLeft1;
        fourthSwitchListener.thirdSwitchListener.secondSwitchListener.guideListener.activity.handler.postDelayed(() -> playTogether(leftToRight1, rightToLeft1), 3000);
    }
}

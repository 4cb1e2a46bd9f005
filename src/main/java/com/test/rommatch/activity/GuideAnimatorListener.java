/*
 * Listens to the activity's opening animator set and starts the switch-by-switch chain when that
 * set ends. It also holds the activity and each animator the chain needs, so SecondSwitchListener,
 * ThirdSwitchListener, FourthSwitchListener and ResetLoopListener reach them back through this
 * object. It stays attached to the set, so it fires again each time ResetLoopListener replays the
 * set: the finger reappears and a new round begins.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obraren.step_obraren.StringDecoder;

class GuideAnimatorListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;

    final ObjectAnimator leftToRight2;
    final ObjectAnimator floatY1;
    final ObjectAnimator floatY2;

    final ObjectAnimator floatY3;
    final ObjectAnimator floatX1;
    final ObjectAnimator leftToRight1;
    final ObjectAnimator rightToLeft1;

    GuideAnimatorListener(PermissionHwGuideActivity activity, ObjectAnimator leftToRight2,
                          ObjectAnimator floatY1, ObjectAnimator floatY2,
                          ObjectAnimator floatY3, ObjectAnimator floatX1,
                          ObjectAnimator leftToRight1, ObjectAnimator rightToLeft1) {
        this.activity = activity;
        this.leftToRight2 = leftToRight2;
        this.floatY1 = floatY1;
        this.floatY2 = floatY2;
        this.floatY3 = floatY3;
        this.floatX1 = floatX1;
        this.leftToRight1 = leftToRight1;
        this.rightToLeft1 = rightToLeft1;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 手指动画开始时，显示手指图标
        activity.fingerImage.setVisibility(View.VISIBLE);
        StringDecoder.decrypt("");
        StringDecoder.decrypt("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decrypt("");
        StringDecoder.decrypt("");
        // Unchecking the first switch is what the opening move leaves on screen. The next move,
        // leftToRight2, starts 200 ms later with SecondSwitchListener as its only listener.
        activity.firstSwitch.setChecked(false);
        activity.startAnimatorDelayed(leftToRight2, new SecondSwitchListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // do nothing
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // do nothing
    }
}

package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obraren.step_obraren.StringDecoder;

class GuideAnimatorListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;

    final ObjectAnimator tipOneAnimator;
    final ObjectAnimator tipTwoAnimator;
    final ObjectAnimator tipThreeAnimator;

    final ObjectAnimator firstSwitchAnimator;
    final ObjectAnimator secondSwitchAnimator;
    final ObjectAnimator thirdSwitchAnimator;
    final ObjectAnimator fourthSwitchAnimator;

    GuideAnimatorListener(PermissionHwGuideActivity activity, ObjectAnimator tipOneAnimator,
                          ObjectAnimator tipTwoAnimator, ObjectAnimator tipThreeAnimator,
                          ObjectAnimator firstSwitchAnimator, ObjectAnimator secondSwitchAnimator,
                          ObjectAnimator thirdSwitchAnimator, ObjectAnimator fourthSwitchAnimator) {
        this.activity = activity;
        this.tipOneAnimator = tipOneAnimator;
        this.tipTwoAnimator = tipTwoAnimator;
        this.tipThreeAnimator = tipThreeAnimator;
        this.firstSwitchAnimator = firstSwitchAnimator;
        this.secondSwitchAnimator = secondSwitchAnimator;
        this.thirdSwitchAnimator = thirdSwitchAnimator;
        this.fourthSwitchAnimator = fourthSwitchAnimator;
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
        activity.firstSwitch.setChecked(false);
        activity.startAnimatorDelayed(tipOneAnimator, new SecondSwitchListener(this));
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

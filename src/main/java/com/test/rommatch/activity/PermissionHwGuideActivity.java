/*
 * Shows a guide screen with the app's name and icon, two highlighted tip texts and four switches,
 * and loops an animation of a finger changing those switches one by one. onCreate fills the views
 * and calls startAnimation, which builds an AnimatorSet and seven ObjectAnimators on the finger
 * image and starts the set. Each later step is a listener (GuideAnimatorListener,
 * SecondSwitchListener, ThirdSwitchListener, FourthSwitchListener, then ResetLoopListener) that
 * updates the switches and has startAnimatorDelayed run the next animator. ResetLoopListener
 * replays the set, so the loop runs until onDestroy clears the handler and cancels the animators.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.ThemeManager;
import com.test.rommatch.util.AnalyticsTracker;
import com.test.rommatch.util.DensityUtil;
import com.test.rommatch.view.Switch;
import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ColorUtil;

public class PermissionHwGuideActivity extends AppCompatActivity {
    /**
     * Package-private so the chain listeners can show or hide the finger and set the switches
     * directly.
     */
    ImageView fingerImage;
    Switch firstSwitch;
    Switch secondSwitch;
    Switch thirdSwitch;
    Switch fourthSwitch;

    /**
     * Created on the first startAnimation call and reused after that; ResetLoopListener replays
     * this same set to restart the loop.
     */
    AnimatorSet animatorSet;
    /**
     * Holds the seven animators so cancelAnimations can stop each one; the initial capacity of 10
     * leaves room to spare.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    /**
     * Created along with the activity on the main thread. Each delayed step and reset is posted
     * here, so onDestroy can drop them all in one call.
     */
    Handler handler = new Handler();

    private TextView tipTextOne;
    private TextView tipTextTwo;

    /**
     * Listeners are removed before each cancel because cancelling a running animator also reports
     * onAnimationEnd, which would schedule the next step of the chain after the screen is gone.
     */
    private void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
        }

        // The list is cleared after cancelling, so a second call skips this block.
        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
        }
    }

    /**
     * Resets the finger to zero translation, builds the animators on first use, and starts the
     * set. Later calls reuse the existing set and its single guide listener.
     */
    private void startAnimation() {
        // No animation starts on an activity that is finishing or destroyed, since the chain would
        // post work against views being torn down.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        fingerImage.setTranslationX(0f);
        fingerImage.setTranslationY(0f);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            // Each animator drives a float property of the finger image, named by a decoded
            // string, between two dp values converted to pixels. This one and rightToLeft1 run
            // together for 600 ms as the opening move.
            ObjectAnimator leftToRight1 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), DensityUtil.dpToPx(10), 0);
            leftToRight1.setDuration(600);
            animators.add(leftToRight1);

            ObjectAnimator rightToLeft1 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), -DensityUtil.dpToPx(100), 0);
            rightToLeft1.setDuration(600);
            animators.add(rightToLeft1);

            ObjectAnimator leftToRight2 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), 0, DensityUtil.dpToPx(142));
            leftToRight2.setDuration(1000);
            animators.add(leftToRight2);

            // The three floatY animators chain end to start (138 to 182, 182 to 227, then 227 to
            // 274 dp, steps of 44, 45 and 47 dp), so each begins at the value the previous one
            // ended on; each takes 500 ms.
            ObjectAnimator floatY1 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), DensityUtil.dpToPx(138), DensityUtil.dpToPx(182));
            floatY1.setDuration(500);
            animators.add(floatY1);

            ObjectAnimator floatY2 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), DensityUtil.dpToPx(182), DensityUtil.dpToPx(227));
            floatY2.setDuration(500);
            animators.add(floatY2);

            ObjectAnimator floatY3 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), DensityUtil.dpToPx(227), DensityUtil.dpToPx(274));
            floatY3.setDuration(500);
            animators.add(floatY3);

            ObjectAnimator floatX1 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decrypt(""), 0, -DensityUtil.dpToPx(100));
            floatX1.setDuration(500);
            animators.add(floatX1);

            // Only the opening pair is in the set; the listeners start the other five one at a
            // time through startAnimatorDelayed. One round lasts about 6.9 s: 600 ms opening, then
            // 200 ms delays before 1000, 500, 500 and 500 ms moves, then 3000 ms until the replay.
            animatorSet.play(leftToRight1).with(rightToLeft1);
            // Added only when the set is created, so repeated starts do not stack guide listeners.
            animatorSet.addListener(new GuideAnimatorListener(this, leftToRight2, floatY1, floatY2, floatY3,floatX1
                    ,leftToRight1,rightToLeft1));
        }
        animatorSet.start();
    }

    /**
     * Runs the animator 200 ms after the call. Old listeners are removed first because the same
     * animator objects are reused every round; without that, listeners from earlier rounds would
     * fire too and start duplicate chains.
     */
    final void startAnimatorDelayed(ObjectAnimator objectAnimator, Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                objectAnimator.removeAllListeners();
                objectAnimator.addListener(listener);
                objectAnimator.start();
            }
        }, 200);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity, such as the application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PermissionHwGuideActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Records an analytics event on every finish, including the one triggered by onClick.
     */
    @Override
    public void finish() {
        AnalyticsTracker.trackEvent(StringDecoder.decrypt(""));
        super.finish();
    }

    /**
     * Any click wired to this method closes the guide, then reports the click to the tracking
     * helper.
     */
    @SensorsDataInstrumented
    public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);

        // The name and icon are looked up for this app's own package.
        String name = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());

        tipTextOne = findViewById(R.id.tips_tv1);
        String tipOne = StringDecoder.decrypt("") + name + StringDecoder.decrypt("");
        // markStart and markEnd are the positions of two marker strings in the tip. The span runs
        // from one past markStart up to markEnd, so markStart 4 and markEnd 9 color indices 5
        // through 8 in the theme color. If either marker is missing, the text is shown unstyled.
        int markStart = tipOne.indexOf(StringDecoder.decrypt(""));
        int markEnd = tipOne.indexOf(StringDecoder.decrypt(""));
        if (markStart >= 0 && markEnd >= 0){
            SpannableString spannableString = new SpannableString(tipOne);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.toColor(ThemeManager.getInstance().getThemeColor()));
            spannableString.setSpan(colorSpan, markStart + 1, markEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipTextOne.setText(spannableString);
        }else {
            tipTextOne.setText(tipOne);
        }

        String tipTwo = StringDecoder.decrypt("");
        tipTextTwo = findViewById(R.id.tips_tv2);
        SpannableString spannableStringTwo = new SpannableString(tipTwo);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.toColor(ThemeManager.getInstance().getThemeColor()));
        // Colors only the character at index 8 of the second tip, so that text must be at least
        // nine characters long or setSpan throws.
        spannableStringTwo.setSpan(colorSpan, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipTextTwo.setText(spannableStringTwo);

        TextView tvAppName = findViewById(R.id.tv_app_name);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        tvAppName.setText(name);
        ivAppIcon.setImageDrawable(appIcon);

        fingerImage = findViewById(R.id.guide_finger);
        firstSwitch = findViewById(R.id.switch_btn_1);
        // The starting states match the first frame of the animation, first switch on and the rest
        // off, which is also what ResetLoopListener restores each round.
        firstSwitch.setChecked(true);
        firstSwitch.setColors(Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")));

        secondSwitch = findViewById(R.id.switch_btn_2);
        secondSwitch.setChecked(false);
        secondSwitch.setColors(Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")));

        thirdSwitch = findViewById(R.id.switch_btn_3);
        thirdSwitch.setChecked(false);
        thirdSwitch.setColors(Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")));

        fourthSwitch = findViewById(R.id.switch_btn_4);
        fourthSwitch.setChecked(false);
        fourthSwitch.setColors(Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")),
                Color.parseColor(StringDecoder.decrypt("")));

        // Called last because the animators and listeners use fingerImage and the four switch
        // fields, which must be found first.
        startAnimation();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed steps are dropped first, so none can start an animator after
        // cancelAnimations has stopped them.
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }
}

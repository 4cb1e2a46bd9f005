/*
 * Tests the guide activity: start opens it in a new task, and a tap finishes it and records one
 * analytics event. It also checks that the guide animation flips the four switches in turn, resets
 * them and loops. The animation test builds the activity without create, wires its views from the
 * inflated layout by hand, and drives GuideAnimatorListener on the paused main looper through
 * advanceUntil.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.test.rommatch.R;
import com.test.rommatch.util.AnalyticsTracker;
import com.test.rommatch.view.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void startOpensGuideAsNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from an application context,
        // so start must set it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapFinishesAndTracksOneEvent() {
        // Only built, not created, so onClick must work without the views that create would set.
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        // The event list is static and shared across tests, so the count is taken before the tap
        // and compared by difference.
        int events = AnalyticsTracker.getEvents().size();
        activity.onClick(new View(activity));
        assertTrue(activity.isFinishing());
        assertEquals(events + 1, AnalyticsTracker.getEvents().size());
    }

    /**
     * Each step lasts 100 ms, so with advanceUntil's 10 ms idles one step ends after about ten of
     * them.
     */
    private static ObjectAnimator move(View view) {
        return ObjectAnimator.ofFloat(view, "translationX", 0f, 10f).setDuration(100);
    }

    /**
     * Idles the paused main looper 10 ms at a time until done holds, at most 1000 times, which is
     * about 10 s of animation time. The last assert fails the test if the condition never came.
     */
    private static void advanceUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void switchesFlipInTurnThenResetAndLoop() {
        // onCreate stops at the hidden texts, so the fields it would set are set here from the layout
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_permission_hw_guide, null);
        activity.fingerImage = root.findViewById(R.id.guide_finger);
        Switch[] switches = {root.findViewById(R.id.switch_btn_1), root.findViewById(R.id.switch_btn_2),
                root.findViewById(R.id.switch_btn_3), root.findViewById(R.id.switch_btn_4)};
        activity.firstSwitch = switches[0];
        activity.secondSwitch = switches[1];
        activity.thirdSwitch = switches[2];
        activity.fourthSwitch = switches[3];
        activity.animatorSet = new AnimatorSet();
        activity.fingerImage.setVisibility(View.VISIBLE);
        // The first switch starts checked, and the first onAnimationEnd must turn it off before
        // the other three turn on one by one.
        switches[0].setChecked(true);
        View finger = activity.fingerImage;
        // GuideAnimatorListener gets the activity and seven animators, all moving the same finger
        // view 10 px along x.
        GuideAnimatorListener listener = new GuideAnimatorListener(activity, move(finger), move(finger),
                move(finger), move(finger), move(finger), move(finger), move(finger));
        activity.animatorSet.addListener(listener);

        listener.onAnimationEnd(null);
        // Two rounds show that the reset state leads into the same sequence again instead of
        // stopping after one pass.
        for (int loop = 0; loop < 2; loop++) {
            assertFalse(switches[0].isChecked());
            for (int i = 1; i < 4; i++) {
                Switch next = switches[i];
                assertFalse(next.isChecked());
                advanceUntil(next::isChecked);
            }
            // After the fourth switch the finger hides and the switches return to the start state,
            // with only the first checked.
            advanceUntil(() -> finger.getVisibility() == View.GONE);
            assertTrue(switches[0].isChecked());
            for (int i = 1; i < 4; i++) {
                assertFalse(switches[i].isChecked());
            }
            // the set plays again after the reset and the chain starts over
            advanceUntil(() -> !switches[0].isChecked());
        }
        // After two loops leftToRight2 still holds a single listener, so restarting the chain does
        // not add one on each pass.
        assertEquals(1, listener.leftToRight2.getListeners().size());
    }
}

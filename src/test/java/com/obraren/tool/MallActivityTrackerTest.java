/*
 * Checks, through real activity lifecycles, how the tracker decides a hot start. An activity that
 * comes back from stopped sets HotStartHelper's flags only when every user condition allows it and
 * its name holds no filter word, and going to the background clears them. HotStartHelper,
 * ActivityStackManager and the condition holders are shared statics, so each test starts from a
 * permissive, cleared state and ends by restoring defaults. A last test checks which activities
 * the stack manager keeps.
 */
package com.obraren.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obraren.step_obraren.application.MallActivityTracker;
import com.quavafen.stepaward.base.ActivityStackManager;
import com.quavafen.stepaward.business.utils.HotStartHelper;
import com.quavafen.stepaward.module.dialog.guide.GuideRewardUtils;
import com.quavafen.stepaward.module.lauch.UserRegisterHelper;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.sign.SignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChannelStatus;

/** Drives real activities, so that StepApplication's own dispatch calls the tracker. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTrackerTest {

    /** Its name holds the filter word "LoginActivity", and its local class name "com.obraren". */
    public static class LoginActivity extends Activity {
    }

    @Before
    public void hotStartAllowed() {
        ChannelStatus.setNatural(false);
        GuideRewardUtils.setFinishGuide(true);
        UserRegisterHelper.INSTANCE.setRegisterDay(false);
        HotStartHelper.reset();
    }

    @After
    public void restoreDefaults() {
        ChannelStatus.setNatural(true);
        GuideRewardUtils.setFinishGuide(false);
    }

    /**
     * The first resume alone counts as a cold start, so the activity is stopped and restarted to
     * make the second resume a return from stopped.
     */
    private static <T extends Activity> ActivityController<T> leaveAndComeBack(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controller.pause().stop();
        controller.restart().resume();
        return controller;
    }

    @Test
    public void coldStartOfMainIsFiltered() {
        // Only one resume with no stop before it, so nothing may be flagged.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(HotStartHelper.hotStart);
        assertFalse(MallActivityTracker.isMainVisible);
    }

    @Test
    public void comingBackIsHotStartAndLeavingResetsIt() {
        ActivityController<MainActivity> main = leaveAndComeBack(MainActivity.class);
        assertTrue(HotStartHelper.hotStart);
        assertTrue(HotStartHelper.fromMain);
        assertFalse(HotStartHelper.fromSign);
        assertFalse(ActivityStackManager.isInBackground);
        // The tracker hands the returning activity to handleHotStart, which keeps it, so the same
        // instance comes back here.
        assertSame(main.get(), HotStartHelper.getHotStartActivity());

        // Stopping the only started activity puts the app in the background, which must clear
        // hotStart and fromMain.
        main.pause().stop();
        assertTrue(ActivityStackManager.isInBackground);
        assertFalse(HotStartHelper.hotStart);
        assertFalse(HotStartHelper.fromMain);

        // A return into SignActivity sets fromSign and leaves fromMain false, so the source flags
        // follow the activity that came back.
        leaveAndComeBack(SignActivity.class);
        assertTrue(HotStartHelper.fromSign);
        assertFalse(HotStartHelper.fromMain);
    }

    @Test
    public void eachUserConditionPreventsHotStart() {
        // Each block turns off exactly one condition, with hotStartAllowed turning the others on
        // again, so a failure points at the one condition that was not honoured.
        ChannelStatus.setNatural(true);
        leaveAndComeBack(MainActivity.class);
        assertFalse(HotStartHelper.hotStart);

        hotStartAllowed();
        GuideRewardUtils.setFinishGuide(false);
        leaveAndComeBack(MainActivity.class);
        assertFalse(HotStartHelper.hotStart);

        hotStartAllowed();
        UserRegisterHelper.INSTANCE.setRegisterDay(true);
        leaveAndComeBack(MainActivity.class);
        assertFalse(HotStartHelper.hotStart);
        // Cleared here because restoreDefaults does not touch the registration day.
        UserRegisterHelper.INSTANCE.setRegisterDay(false);
    }

    @Test
    public void filterWordInNameIsNoHotStart() {
        // Every condition allows a hot start here, so only the filter word in the name can keep
        // this return from counting.
        leaveAndComeBack(LoginActivity.class);
        assertFalse(HotStartHelper.hotStart);
    }

    @Test
    public void onlyActivitiesNamedComObrarenEnterTheStack() {
        // LoginActivity enters the stack when created and leaves it on destroy; MainActivity, in
        // another package, is never added.
        ActivityController<LoginActivity> named = Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(ActivityStackManager.getInstance().getActivities().contains(named.get()));
        named.pause().stop().destroy();
        assertFalse(ActivityStackManager.getInstance().getActivities().contains(named.get()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(ActivityStackManager.getInstance().getActivities().contains(main));
    }
}

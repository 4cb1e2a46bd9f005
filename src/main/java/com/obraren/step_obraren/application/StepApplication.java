/*
 * Runs once per process start. It stores the device id, then drives AppLaunchDelegate through
 * preInit, the init for this process, and initSdk with skipAdInit false. It then initialises
 * MallActivityTracker and forwards activity events to it through lifecycle callbacks that count
 * started activities, so the tracker hears only moves into and out of the foreground.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.ActivityLifecycleProvider;
import unnamed.DeviceIdHolder;

/**
 * The app's start: runs the launch hooks and hands the activity lifecycle to MallActivityTracker.
 */
public class StepApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any hook runs, so later DeviceIdHolder reads get this value rather than null;
        // RequestHeaderBuilder's deviceId header is one such read.
        DeviceIdHolder.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        AppLaunchDelegate delegate = new AppLaunchDelegate();
        delegate.preInit(this);
        String processName = getProcessName();
        // String.equals on the package name also sends a null process name to the other-process
        // branch.
        if (getPackageName().equals(processName)) {
            delegate.onMainProcessInit(this);
        } else {
            delegate.onOtherProcessInit(processName);
        }
        delegate.initSdk(this, false);

        ActivityLifecycleProvider tracker = new MallActivityTracker();
        tracker.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int startedCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                tracker.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment means only the start that finds the count at 0 reports a return:
                // with A started and then B, only A's start calls backToApp.
                if (startedCount++ == 0) {
                    tracker.backToApp(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement, continuing that case: A stopping leaves 1 and B stopping leaves
                // 0, so only B's stop calls leaveApp.
                if (--startedCount == 0) {
                    tracker.leaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                tracker.onActivityDestroyed(activity);
            }
        });
    }
}

/*
 * A singleton list of activities, kept in the order addActivity was called, plus a public volatile
 * flag that nothing here writes.
 */
package com.quavafen.stepaward.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's open activities, oldest first, and whether the app is in the background.
 */
public final class ActivityStackManager {
    public static volatile boolean isInBackground;
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = Collections.synchronizedList(new ArrayList<>());

    public static ActivityStackManager getInstance() {
        return instance;
    }

    /**
     * Duplicates are not checked, and removeActivity drops only the first equal entry, so an
     * activity added twice needs two removals.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        // The copy is taken under the synchronized list's lock, so callers can iterate it while
        // other threads add or remove.
        return new ArrayList<>(activities);
    }
}

/*
 * Tracks activity creation and destruction to tell, per ad ID, whether an activity whose local
 * class name contains one of that ad's keywords was created while the ad was being monitored. It
 * also records which resource IDs each ad ID has already seen, and flags a click that repeats at
 * identical coordinates. startMonitor registers keywords and clears the ad's trigger,
 * onActivityCreated marks matching ad IDs as triggered, and stopMonitor reports and clears the
 * trigger. The repeated-click flag stays set until any activity is destroyed.
 */
package com.xm.ark.adcore.ad.loader.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdActionControl implements Application.ActivityLifecycleCallbacks{
    private final String tag = StringDecoder.decrypt("");
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    private static volatile AdActionControl instance = null;

    private AdActionControl() {
    }

    public static AdActionControl getInstance() {
        if (instance == null) {
            synchronized (AdActionControl.class) {
                if (instance == null) {
                    instance = new AdActionControl();
                }
            }
        }
        return instance;
    }

    HashSet<String> activityNames = new HashSet<>();
    /**
     * Ad IDs whose keywords matched a created activity since the last startMonitor for that ID.
     */
    private HashSet<String> triggeredKeys = new HashSet<>();
    /**
     * ConcurrentHashMap rejects null keys and values, so startMonitor with a null ID or null
     * keyword list throws, and its catch silently drops the registration.
     */
    private ConcurrentHashMap<String, ArrayList<String>> monitorKeywords = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, HashSet<String>> resourceIds = new ConcurrentHashMap<>();


    /**
     * The click flag is reset when any activity is destroyed, not only the one that was clicked.
     */
    private void clearActivity(@NonNull Activity activity) {
        String activityName = activity.getLocalClassName();
        clicked = false;
        activityNames.remove(activityName);
    }

    /**
     * Matches by substring, so the keyword "Reward" matches the local class name
     * "ui.RewardActivity". A null keyword makes contains throw, which onActivityCreated swallows,
     * and the keywords left unchecked in that pass are skipped.
     */
    private void matchActivity(@NonNull Activity activity) {
        for (Map.Entry<String, ArrayList<String>> entry : monitorKeywords.entrySet()) {
            ArrayList<String> keywords = entry.getValue();
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        triggeredKeys.add(entry.getKey());
                    }
                }
            }
        }
    }

    private boolean clicked;

    /**
     * True once updateClickXY has seen the same non-zero point twice in a row, until the next
     * activity destruction.
     */
    public boolean isClickSame() {
        return clicked;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        try {
            matchActivity(activity);
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            clearActivity(activity);
        } catch (Exception ignored) {

        }

    }

    /**
     * Returns true only when sourceId was already recorded for adID, so save("a","x") gives false
     * and a second identical call gives true. An empty or null sourceId returns false without
     * recording. A null adID makes the map lookup throw, and the call returns false.
     */
    public boolean saveResuourceId(String adID, String sourceId) {

        if (TextUtils.isEmpty(sourceId)) {
            return false;
        }

        try {
            HashSet<String> src = resourceIds.get(adID);
            if (src == null) {
                src = new HashSet<>();
                src.add(sourceId);
                resourceIds.put(adID, src);
            } else {
                return !src.add(sourceId);
            }
        } catch (Throwable ignored) {

        }

        return false;
    }


    public void startMonitor(String adID, ArrayList<String> keywords) {
        try {
            triggeredKeys.remove(adID);
            monitorKeywords.put(adID, keywords);
        } catch (Exception ignored) {
            
        }
    }

    /**
     * Returns true and drops the ad's keywords only when a matching activity was created.
     * Otherwise the keywords stay registered and keep matching later activities. Any exception
     * also yields true.
     */
    public boolean stopMonitor(String adID) {
        try {
            if (!triggeredKeys.contains(adID)) {
                return false;
            } else {
                triggeredKeys.remove(adID);
                monitorKeywords.remove(adID);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    private float lastClickX;
    private float lastClickY;

    // the same non-zero coordinates twice in a row mark a repeated click
    public void updateClickXY(float x, float y) {
        // Both coordinates must be non-zero and compare with exact float equality, so (120.5, 300)
        // twice sets the flag while (5, 0) twice never does. The point is stored whether or not it
        // matched.
        if (lastClickX == x && lastClickY == y && (x != 0 && y != 0)) {
            clicked = true;
        }

        lastClickX = x;
        lastClickY = y;
    }
}

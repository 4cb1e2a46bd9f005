/*
 * StepApplication calls init once, forwards every activity's create and destroy, and calls
 * backToApp or leaveApp only when its count of started activities crosses zero.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Receives the app's activity lifecycle: backToApp when the app comes to the foreground, leaveApp
 * when its last visible activity stops.
 */
public interface ActivityLifecycleProvider {

    void init(Context context);

    void onActivityCreated(Activity activity);

    void backToApp(Activity activity);

    void leaveApp(Activity activity);

    void onActivityDestroyed(Activity activity);
}

/*
 * Abstract launch hooks. Subclasses must supply the two process-specific inits and
 * buildSceneAdParams, while preInit and initSdk do nothing unless overridden. StepApplication
 * drives them once per process start and passes the process name as the tag of onOtherProcessInit.
 */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Launch hooks that the application calls in order: preInit, then the init for its process, then
 * initSdk.
 */
public abstract class LaunchDelegate {

    public void preInit(Application context) {
    }

    public abstract void onMainProcessInit(Application context);

    public abstract void onOtherProcessInit(String tag);

    public abstract SceneAdParams buildSceneAdParams(Application context);

    public void initSdk(Application application, boolean skipAdInit) {
    }
}

// Stand-in for the ad and risk-control SDKs, which can't be had here: init keeps what it is handed,
// registers the ad click monitor, runs the launch callback, fetches the request header once and
// answers the risk query as not successful.
package com.xm.ark.ext;

import android.app.Application;

import com.xm.ark.adcore.ad.loader.manager.AdActionControl;
import com.xm.ark.adcore.core.SceneAdParams;

import org.json.JSONObject;

public final class SceneAdSdkExt {
    private static SceneAdParams params;
    private static RiskParams riskParams;
    private static JSONObject requestHeader;

    public interface RiskInitCallback {
        void onResult(boolean isSuccess, int deviceType, int cheatType);
    }

    public static void init(Application application, SceneAdParams sceneAdParams, RiskParams risk, RiskInitCallback callback) {
        params = sceneAdParams;
        riskParams = risk;
        application.registerActivityLifecycleCallbacks(AdActionControl.getInstance());
        sceneAdParams.getLaunchCallback().run();
        requestHeader = sceneAdParams.getRequestHeaderSupplier().get();
        callback.onResult(false, 0, 0);
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static JSONObject getRequestHeader() {
        return requestHeader;
    }
}

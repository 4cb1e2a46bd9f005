// Stand-in for the ad SDK's worker of one scene ad, which can't be had here: its four cache keys
// differ and derive from the scene ad id.
package com.xm.ark.adcore.core;

public class AdWorker {
    private final String sceneAdId;

    public AdWorker(String sceneAdId) {
        this.sceneAdId = sceneAdId;
    }

    public String getDefaultCacheKey() {
        return sceneAdId + "_default";
    }

    public String getAdCodeShareCacheKey() {
        return sceneAdId + "_adCodeShare";
    }

    public String getHighEcpmCacheKey() {
        return sceneAdId + "_highEcpm";
    }

    public String getBottomCacheKey() {
        return sceneAdId + "_bottom";
    }
}

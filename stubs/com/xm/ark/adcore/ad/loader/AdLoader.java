// Stand-in for the ad SDK's loader of one ad position, which can't be had here: it holds the
// values that the cache actions read.
package com.xm.ark.adcore.ad.loader;

public class AdLoader {
    private final String sceneAdId;
    private final String positionId;
    private boolean highEcpmPoolCache;
    private boolean adCodeSharePoolCache;
    private boolean bottomAdPoolCache;

    public AdLoader(String sceneAdId, String positionId) {
        this.sceneAdId = sceneAdId;
        this.positionId = positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public String getPositionId() {
        return positionId;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void setHighEcpmPoolCache(boolean highEcpmPoolCache) {
        this.highEcpmPoolCache = highEcpmPoolCache;
    }

    public boolean isAdCodeSharePoolCache() {
        return adCodeSharePoolCache;
    }

    public void setAdCodeSharePoolCache(boolean adCodeSharePoolCache) {
        this.adCodeSharePoolCache = adCodeSharePoolCache;
    }

    public boolean isBottomAdPoolCache() {
        return bottomAdPoolCache;
    }

    public void setBottomAdPoolCache(boolean bottomAdPoolCache) {
        this.bottomAdPoolCache = bottomAdPoolCache;
    }
}

/*
 * A mutable bean with four cache fields. CacheStatisticsHelper.fillCacheInfo sets key, type and
 * position id together, while the pool string has its own setter and that call leaves it
 * untouched.
 */
package com.xm.ark.adcore.ad.statistics.bean;

/**
 * Statistics of one ad show, with the cache it came from.
 */
public class StatisticsAdBean {
    private String cachePoolStrWhenAdShow;
    private String cacheKey;
    /**
     * 0 until set, just as the string fields are null until set.
     */
    private int cacheType;
    private String cachePositionId;

    public String getCachePoolStrWhenAdShow() {
        return cachePoolStrWhenAdShow;
    }

    public void setCachePoolStrWhenAdShow(String cachePoolStrWhenAdShow) {
        this.cachePoolStrWhenAdShow = cachePoolStrWhenAdShow;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public int getCacheType() {
        return cacheType;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public String getCachePositionId() {
        return cachePositionId;
    }

    public void setCachePositionId(String cachePositionId) {
        this.cachePositionId = cachePositionId;
    }
}

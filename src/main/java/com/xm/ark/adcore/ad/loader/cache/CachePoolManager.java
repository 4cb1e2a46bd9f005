/*
 * A static holder of one instance per pool subclass, created when the class loads and never
 * replaced. Each pool has its own map, so the same tag in two pools refers to two separate lists.
 */
package com.xm.ark.adcore.ad.loader.cache;

/**
 * The four ad cache pools of the process.
 */
public final class CachePoolManager {
    private static final HighEcpmPool highEcpmPool = new HighEcpmPool();
    private static final AdCodeSharePool adCodeSharePool = new AdCodeSharePool();
    private static final BottomAdPool bottomAdPool = new BottomAdPool();
    private static final DefaultCachePool defaultCachePool = new DefaultCachePool();

    public static HighEcpmPool getHighEcpmPool() {
        return highEcpmPool;
    }

    public static AdCodeSharePool getAdCodeSharePool() {
        return adCodeSharePool;
    }

    public static BottomAdPool getBottomAdPool() {
        return bottomAdPool;
    }

    public static DefaultCachePool getDefaultCachePool() {
        return defaultCachePool;
    }
}

/*
 * Runs one round for each of the four cache pools. Each round fills every pool with a loader
 * marked as cached in that round's pool, plus a second loader. It then shows the first loader
 * through the action CacheActionFactory creates and checks that only the marked pool lost it. It
 * also checks the statistics bean: that pool's key, what is left in it, cache type 3 and the shown
 * loader's position id.
 */
package com.xm.ark.adcore.ad.loader.manager;

import static org.junit.Assert.assertEquals;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.BaseCachePool;
import com.xm.ark.adcore.ad.loader.cache.CachePoolManager;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheActionFactoryTest {
    /**
     * The order matches the key array and the loader's flags below: high ecpm, ad code share,
     * bottom, default.
     */
    private final BaseCachePool[] pools = {CachePoolManager.getHighEcpmPool(), CachePoolManager.getAdCodeSharePool(),
            CachePoolManager.getBottomAdPool(), CachePoolManager.getDefaultCachePool()};

    @Test
    public void shownLoaderLeavesOnlyItsOwnPool() {
        for (int shown = 0; shown < pools.length; shown++) {
            // AdWorker derives its keys from the scene id, so a new scene each round gives fresh
            // keys and no pool carries loaders from the round before.
            AdWorker worker = new AdWorker("scene" + shown);
            String[] keys = {worker.getHighEcpmCacheKey(), worker.getAdCodeShareCacheKey(),
                    worker.getBottomCacheKey(), worker.getDefaultCacheKey()};
            AdLoader loader = new AdLoader("scene" + shown, "shown");
            // When shown is 3 none of the three flags is set, and the default pool is still
            // expected to be the one that loses the loader.
            loader.setHighEcpmPoolCache(shown == 0);
            loader.setAdCodeSharePoolCache(shown == 1);
            loader.setBottomAdPoolCache(shown == 2);
            for (int i = 0; i < pools.length; i++) {
                pools[i].addCache(keys[i], loader);
                // Added after the shown loader, so the pool string reads "shown,kept" and becomes
                // "kept" once the shown one is removed.
                pools[i].addCache(keys[i], new AdLoader("scene" + shown, "kept"));
            }

            StatisticsAdBean bean = new StatisticsAdBean();
            CacheActionFactory.create(loader, worker, "scene" + shown).onAdShow(bean, loader);

            for (int i = 0; i < pools.length; i++) {
                assertEquals(i == shown ? "kept" : "shown,kept", pools[i].getCachePoolStr(keys[i]));
            }
            assertEquals("kept", bean.getCachePoolStrWhenAdShow());
            assertEquals(keys[shown], bean.getCacheKey());
            assertEquals(3, bean.getCacheType());
            assertEquals("shown", bean.getCachePositionId());
        }
    }
}

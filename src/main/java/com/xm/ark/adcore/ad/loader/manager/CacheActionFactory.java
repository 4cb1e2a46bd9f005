/*
 * Chooses the cache-pool action that handles an ad-show event for a loader, and defines one action
 * per pool type. The loader's pool flags are checked in a fixed order: high-eCPM, then ad-code
 * share, then bottom, otherwise default. Each action takes its pool key from the AdWorker and
 * stores the pool's state string on the statistics bean. It then fills cache info, passes the show
 * to the pool, and stores the state string again. The four actions differ only in which key getter
 * and which pool they use.
 */
package com.xm.ark.adcore.ad.loader.manager;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.AdCodeSharePool;
import com.xm.ark.adcore.ad.loader.cache.CachePoolManager;
import com.xm.ark.adcore.ad.loader.cache.HighEcpmPool;
import com.xm.ark.adcore.ad.loader.cache.DefaultCachePool;
import com.xm.ark.adcore.ad.loader.cache.BottomAdPool;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.obraren.step_obraren.StringDecoder;

import unnamed.CacheAction;
import unnamed.CacheStatisticsHelper;

public class CacheActionFactory {

    /**
     * The first matching flag decides, so a loader flagged for both the high-eCPM and share pools
     * gets HighEcpmCacheAction.
     */
    public static CacheAction create(@NonNull AdLoader adLoader, AdWorker worker, String sceneAdid) {

        if (adLoader.isHighEcpmPoolCache()) {
            return new HighEcpmCacheAction(worker, sceneAdid);
        }

        if (adLoader.isAdCodeSharePoolCache()) {
            return new AdCodeShareCacheAction(worker, sceneAdid);
        }

        if(adLoader.isBottomAdPoolCache()){
            return new BottomCacheAction(worker,sceneAdid);
        }

        return new DefaultCacheAction(worker , sceneAdid);
    }

    /**
     * Used for loaders with none of the three special pool flags, keyed by the worker's default
     * cache key.
     */
    private static final class DefaultCacheAction implements CacheAction {
        private final AdWorker worker;
        private final String sceneAdid;

        public DefaultCacheAction(AdWorker worker, String sceneAdid) {
            this.worker = worker;
            this.sceneAdid = sceneAdid;
        }

        @Override
        public void onAdShow(StatisticsAdBean statisticsAdBean, AdLoader adLoader) {
            // The key must come from the same worker getter that matches this pool, or the pool is
            // queried and notified under another pool's key.
            String adTag = worker.getDefaultCacheKey();
            String taskId = StringDecoder.decrypt("") + adLoader.getSceneAdId() + StringDecoder.decrypt("") + adLoader.getPositionId() + StringDecoder.decrypt("") + adTag;
            DefaultCachePool defaultCachePool = CachePoolManager.getDefaultCachePool();
            // While fillCacheInfo runs, the bean holds the pool state from before the show. The
            // final set replaces it with the state after the pool has handled the show, so the two
            // sets must stay around onAdShow in this order.
            statisticsAdBean.setCachePoolStrWhenAdShow(defaultCachePool.getCachePoolStr(adTag));
            CacheStatisticsHelper.fillCacheInfo(statisticsAdBean,adTag, 3,adLoader.getPositionId());
            defaultCachePool.onAdShow(adTag, adLoader);
            statisticsAdBean.setCachePoolStrWhenAdShow(defaultCachePool.getCachePoolStr(adTag));
        }
    }

    /**
     * Same show sequence, applied to the ad-code share pool under the worker's share cache key.
     */
    private static final class AdCodeShareCacheAction implements CacheAction {
        private final AdWorker worker;
        private final String sceneAdid;

        public AdCodeShareCacheAction(AdWorker worker, String sceneAdid) {
            this.worker = worker;
            this.sceneAdid = sceneAdid;
        }

        @Override
        public void onAdShow(StatisticsAdBean statisticsAdBean, AdLoader adLoader) {
            String adTag = worker.getAdCodeShareCacheKey();
            String taskId = StringDecoder.decrypt("") + adLoader.getSceneAdId() + StringDecoder.decrypt("") + adLoader.getPositionId() + StringDecoder.decrypt("") + adTag;
            AdCodeSharePool adCodeSharePool = CachePoolManager.getAdCodeSharePool();
            statisticsAdBean.setCachePoolStrWhenAdShow(adCodeSharePool.getCachePoolStr(adTag));
            CacheStatisticsHelper.fillCacheInfo(statisticsAdBean, adTag, 3, adLoader.getPositionId());
            adCodeSharePool.onAdShow(adTag, adLoader);
            statisticsAdBean.setCachePoolStrWhenAdShow(adCodeSharePool.getCachePoolStr(adTag));
        }
    }
    /**
     * Same show sequence, applied to the high-eCPM pool under the worker's high-eCPM cache key.
     */
    private static final class HighEcpmCacheAction implements CacheAction {
        private final AdWorker worker;
        private final String sceneAdid;

        public HighEcpmCacheAction(AdWorker worker, String sceneAdid) {
            this.sceneAdid = sceneAdid;
            this.worker = worker;
        }

        @Override
        public void onAdShow(StatisticsAdBean statisticsAdBean, AdLoader adLoader) {
            String adTag = worker.getHighEcpmCacheKey();
            String taskId = StringDecoder.decrypt("") + adLoader.getSceneAdId() + StringDecoder.decrypt("") + adLoader.getPositionId() + StringDecoder.decrypt("") + adTag;
            HighEcpmPool highEcpmPool = CachePoolManager.getHighEcpmPool();
            statisticsAdBean.setCachePoolStrWhenAdShow(highEcpmPool.getCachePoolStr(adTag));
            CacheStatisticsHelper.fillCacheInfo(statisticsAdBean, adTag, 3, adLoader.getPositionId());
            // The pool is notified only after cache info is filled, so the statistics reflect the
            // pool before this show consumed its entry.
            highEcpmPool.onAdShow(adTag, adLoader);
            statisticsAdBean.setCachePoolStrWhenAdShow(highEcpmPool.getCachePoolStr(adTag));
        }
    }
    /**
     * Same show sequence, applied to the bottom pool under the worker's bottom cache key.
     */
    private static final class BottomCacheAction implements CacheAction {
        private final AdWorker worker;
        private final String sceneAdid;

        public BottomCacheAction(AdWorker worker, String sceneAdid){
            this.sceneAdid = sceneAdid;
            this.worker =  worker;
        }
        @Override
        public void onAdShow(StatisticsAdBean statisticsAdBean, AdLoader adLoader) {
            String adTag = worker.getBottomCacheKey();
            String taskId = StringDecoder.decrypt("") + adLoader.getSceneAdId() + StringDecoder.decrypt("") + adLoader.getPositionId() + StringDecoder.decrypt("") + adTag;
            BottomAdPool bottomAdPool = CachePoolManager.getBottomAdPool();
            statisticsAdBean.setCachePoolStrWhenAdShow(bottomAdPool.getCachePoolStr(adTag));
            CacheStatisticsHelper.fillCacheInfo(statisticsAdBean, adTag, 3, adLoader.getPositionId());
            bottomAdPool.onAdShow(adTag, adLoader);
            // Overwrites the pre-show string so the bean reports the bottom pool's state after the
            // show.
            statisticsAdBean.setCachePoolStrWhenAdShow(bottomAdPool.getCachePoolStr(adTag));
        }
    }
}

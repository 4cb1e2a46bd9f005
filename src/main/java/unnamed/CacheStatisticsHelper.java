/*
 * Writes key, type and position id into the bean in one call and leaves cachePoolStrWhenAdShow
 * unchanged; a null bean throws NullPointerException.
 */
package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public final class CacheStatisticsHelper {

    public static void fillCacheInfo(StatisticsAdBean bean, String cacheKey, int cacheType, String positionId) {
        bean.setCacheKey(cacheKey);
        bean.setCacheType(cacheType);
        bean.setCachePositionId(positionId);
    }
}

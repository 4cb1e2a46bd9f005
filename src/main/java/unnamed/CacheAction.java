/*
 * A one-method callback that receives the statistics bean for an ad show together with the loader
 * that was shown.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * What a cache pool does when one of its ads is shown.
 */
public interface CacheAction {

    void onAdShow(StatisticsAdBean statisticsAdBean, AdLoader adLoader);
}

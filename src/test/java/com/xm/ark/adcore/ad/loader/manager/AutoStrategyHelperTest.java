/*
 * Caches one auto strategy, s1, with two tables: a CSJ table for bids 10 to 20 holding one detail
 * for an ecpm gap of 0 to 5, and a default-platform table for 0 to 100. Against that cache it
 * checks how AutoStrategyHelper matches a strategy id, ecpm and platform to a table. It also
 * checks what matchOrFallback returns when nothing matches and how a detail is chosen by its gap
 * from the matched ecpm.
 */
package com.xm.ark.adcore.ad.loader.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obraren.step_obraren.StringDecoder;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.loader.cache.StrategyConfigCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AutoStrategyHelperTest {
    /**
     * Kept so the tests can compare with assertSame the very objects the helper returns.
     */
    private AutoStrategyConfig.AdAutoStrategyTable csjTable;
    private AutoStrategyConfig.AdAutoStrategyTable defaultTable;
    private AutoStrategyConfig.AutoStrategyDetail nearDetail;

    private static AutoStrategyConfig.AdAutoStrategyTable table(String platform, double low, double high) {
        AutoStrategyConfig.AdAutoStrategyTable table = new AutoStrategyConfig.AdAutoStrategyTable();
        table.setAdPlatforms(Collections.singletonList(platform));
        table.setBidPriceLow(low);
        table.setBidPriceHigh(high);
        return table;
    }

    @Before
    public void cacheConfig() {
        csjTable = table("CSJ", 10, 20);
        // the default platform is a hidden string
        defaultTable = table(StringDecoder.decrypt(""), 0, 100);
        nearDetail = new AutoStrategyConfig.AutoStrategyDetail();
        nearDetail.setEcpmGapLow(0);
        // The gap is measured from the matched ecpm, so with a match at 15 this detail covers 15
        // to 20.
        nearDetail.setEcpmGapHigh(5);
        csjTable.setAutoStrategyDetails(Collections.singletonList(nearDetail));
        AutoStrategyConfig.AutoStrategy strategy = new AutoStrategyConfig.AutoStrategy();
        strategy.setAutoStrategyId("s1");
        strategy.setAdAutoStrategyTables(Arrays.asList(csjTable, defaultTable));
        AutoStrategyConfig config = new AutoStrategyConfig();
        config.setAutoStrategies(Collections.singletonList(strategy));
        StrategyConfigCache.setAutoStrategyConfig(config);
    }

    @Test
    public void platformTableMatchesByRangeAndDefaultOnlyWhenNoTableNamesPlatform() {
        // 15 lies inside CSJ's 10 to 20, so the CSJ table matches.
        AutoStrategyHelper.StrategyMatch match = AutoStrategyHelper.matchAutoStrategy("s1", 15, "CSJ");
        assertSame(csjTable, match.table);
        assertEquals("s1", match.strategyId);
        // 25 is above CSJ's range, and because a table names CSJ the default table is not tried,
        // so the result is null.
        assertNull(AutoStrategyHelper.matchAutoStrategy("s1", 25, "CSJ"));
        // No table names GDT, so the default table's 0 to 100 takes 25.
        assertSame(defaultTable, AutoStrategyHelper.matchAutoStrategy("s1", 25, "GDT").table);
        assertNull(AutoStrategyHelper.matchAutoStrategy("other", 15, "CSJ"));
    }

    @Test
    public void fallbackAndExistence() {
        // With no strategy "other", matchOrFallback still returns a match with no table, holding
        // the id and ecpm it was asked with.
        AutoStrategyHelper.StrategyMatch fallback = AutoStrategyHelper.matchOrFallback("other", 15, "CSJ");
        assertNull(fallback.table);
        assertEquals("other", fallback.strategyId);
        assertEquals(15, fallback.ecpm, 0);
        // The key begins with the ecpm as a double, 15 giving "15.0".
        assertTrue(fallback.toCacheKey().startsWith("15.0"));
        assertTrue(AutoStrategyHelper.hasAutoStrategy("s1"));
        assertFalse(AutoStrategyHelper.hasAutoStrategy("other"));
        // A null id gives false rather than throwing.
        assertFalse(AutoStrategyHelper.hasAutoStrategy(null));
    }

    @Test
    public void detailRangeStartsAtTheMatchedEcpm() {
        AutoStrategyHelper.StrategyMatch match = AutoStrategyHelper.matchAutoStrategy("s1", 15, "CSJ");
        // 17 minus the matched 15 is a gap of 2, inside 0 to 5.
        assertSame(nearDetail, AutoStrategyHelper.matchStrategyDetail(17, match));
        // 21 gives a gap of 6, past 5; -1 gives -16, below 0.
        assertNull(AutoStrategyHelper.matchStrategyDetail(21, match));
        assertNull(AutoStrategyHelper.matchStrategyDetail(-1, match));
    }
}

/*
 * Maps an ad's strategy ID, eCPM and platform to a bid-price table in the cached auto-strategy
 * config, then maps a profit value to a detail row of that table. matchAutoStrategy finds the
 * strategy by ID and first tries tables listing the caller's platform, falling back to tables
 * listing the default platform. matchOrFallback wraps it so callers always get a match object,
 * possibly with no table. matchStrategyDetail offsets each detail's gap range by the match's eCPM.
 * All range tests share inRange's half-open rule.
 */
package com.xm.ark.adcore.ad.loader.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.loader.cache.StrategyConfigCache;
import com.obraren.step_obraren.StringDecoder;

public class AutoStrategyHelper {
    private static final String defaultPlatform = StringDecoder.decrypt("");

    /**
     * Match result. of() fills the bid range and seeds ecpm with bidPriceLow but leaves table
     * null. buildResult fills table and ecpm but leaves the bid fields at 0 and rawPlatform null.
     */
    public static class StrategyMatch {
        public String strategyId;
        public double bidPriceLow;
        public double bidPriceHigh;
        public String rawPlatform;
        public String platform;
        public double ecpm;
        public AutoStrategyConfig.AdAutoStrategyTable table;

        public static StrategyMatch of(String autoStrategyId, double bidPriceLow, double bidPriceHigh, String platform) {
            StrategyMatch match = new StrategyMatch();

            match.strategyId = autoStrategyId;
            match.bidPriceLow = bidPriceLow;
            match.bidPriceHigh = bidPriceHigh;
            match.rawPlatform = platform;

            match.platform = platform;
            match.ecpm = bidPriceLow;

            return match;
        }

        /**
         * When a table is attached its bounds replace the match's own bid fields, and the table
         * itself is appended through its toString.
         */
        public String toCacheKey() {
            return StringDecoder.decrypt("") +
                    ecpm +
                    StringDecoder.decrypt("")+
                    (table != null ? table.getBidPriceLow() : bidPriceLow)+
                    StringDecoder.decrypt("")+
                    (table != null ? table.getBidPriceHigh() : bidPriceHigh)+
                    StringDecoder.decrypt("")+
                    table;
        }
    }

    /**
     * Returns null for an empty ID, a missing config or strategy, or when no eligible table's
     * range contains ecpm.
     */
    public static StrategyMatch matchAutoStrategy(@Nullable String autoStrategyId, double ecpm, String platform) {
        StrategyMatch strategyMatch = null;
        if (!TextUtils.isEmpty(autoStrategyId)){
            AutoStrategyConfig autoStrategyConfig = StrategyConfigCache.getAutoStrategyConfig();
            AutoStrategyConfig.AutoStrategy strategy =null;
            if (autoStrategyConfig != null && autoStrategyConfig.getAutoStrategies() != null){
                for (AutoStrategyConfig.AutoStrategy autoStrategy : autoStrategyConfig.getAutoStrategies()) {
                    if (autoStrategyId.equals(autoStrategy.getAutoStrategyId())){
                        strategy = autoStrategy;
                        break;
                    }
                }
            }
            String targetPlatform = platform;
            // Only the lookup uses targetPlatform, while the result is built from the caller's
            // original platform, which buildResult remaps separately.
            if (StringDecoder.decrypt("").equals(platform)){
                targetPlatform = defaultPlatform;
            }
            if (strategy != null && strategy.getAdAutoStrategyTables() != null){
                // Set as soon as any table lists the platform, even if its range misses, and that
                // suppresses the default pass. With a platform table covering [0, 10) and ecpm 15,
                // the result is null even if a default table covers 15.
                boolean isPlatformMatch = false;
                //首先匹配 platform
                for (AutoStrategyConfig.AdAutoStrategyTable table : strategy.getAdAutoStrategyTables()) {
                    if (table.getAdPlatforms() != null && table.getAdPlatforms().size() > 0 && table.getAdPlatforms().contains(targetPlatform)){
                        isPlatformMatch = true;
                        // Tables are tried in list order and the first whose range contains ecpm
                        // wins.
                        if (inRange(ecpm, table.getBidPriceLow(), table.getBidPriceHigh())){
                            strategyMatch = buildResult(strategy.getAutoStrategyId(), platform, table, ecpm);
                            break;
                        }
                    }
                }
                //没有匹配到平台再匹配默认平台
                if (!isPlatformMatch){
                    for (AutoStrategyConfig.AdAutoStrategyTable table : strategy.getAdAutoStrategyTables()) {
                        if (table.getAdPlatforms() != null && table.getAdPlatforms().size() > 0 && table.getAdPlatforms().contains(defaultPlatform)
                                && inRange(ecpm, table.getBidPriceLow(), table.getBidPriceHigh())){
                            strategyMatch = buildResult(strategy.getAutoStrategyId(), platform, table, ecpm);
                            break;
                        }
                    }
                }
            }
        }
        return strategyMatch;
    }

    /**
     * Never null. The fallback has no table, so matchStrategyDetail returns null for it.
     */
    @NonNull
    public static StrategyMatch matchOrFallback(@Nullable String autoStrategyId, double ecpm, String platform) {
        StrategyMatch strategyMatch = matchAutoStrategy(autoStrategyId, ecpm, platform);
        if (strategyMatch == null) {
            strategyMatch = buildResult(autoStrategyId, platform, null, ecpm);
        }
        return strategyMatch;
    }

    /**
     * Half-open and order-insensitive: inRange(10, 20, 5) uses [5, 20) and is true, value 20 is
     * false, and equal bounds match nothing.
     */
    private static boolean inRange(double value, double rangeStart , double rangeEnd) {
        double min = Math.min(rangeStart, rangeEnd);
        double max = Math.max(rangeStart, rangeEnd);
        return (value >= min && value < max);
    }
    /**
     * 是否有这个策略
     */
    public static boolean hasAutoStrategy(String autoStrategyId){
        // Same ID lookup as matchAutoStrategy, but a strategy with no tables still counts.
        if (!TextUtils.isEmpty(autoStrategyId)){
            AutoStrategyConfig autoStrategyConfig = StrategyConfigCache.getAutoStrategyConfig();
            if (autoStrategyConfig != null && autoStrategyConfig.getAutoStrategies() != null){
                for (AutoStrategyConfig.AutoStrategy autoStrategy : autoStrategyConfig.getAutoStrategies()) {
                    if (autoStrategyId.equals(autoStrategy.getAutoStrategyId())){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    @Nullable
    public static AutoStrategyConfig.AutoStrategyDetail matchStrategyDetail(double profit, StrategyMatch strategyMatch){
        if (strategyMatch != null){
            // Negative profit never matches. With match ecpm 50 and a detail gap of [0, 10),
            // profit must lie in [50, 60), and the first detail in list order wins.
            if (strategyMatch.table != null && strategyMatch.table.getAutoStrategyDetails() != null && profit >= 0){
                double baseEcpm = strategyMatch.ecpm;
                for (AutoStrategyConfig.AutoStrategyDetail detail : strategyMatch.table.getAutoStrategyDetails()) {
                    if (inRange(profit, detail.getEcpmGapLow() + baseEcpm, detail.getEcpmGapHigh() + baseEcpm)){
                        return detail;
                    }
                }
            }
        }
        return null;
    }

    /**
     * platform is remapped from one specific raw value, and the returned match carries no bid
     * bounds of its own.
     */
    private static StrategyMatch buildResult(String autoStrategyId,
                                             String rawPlatform,
                                             AutoStrategyConfig.AdAutoStrategyTable table,
                                             double ecpm) {
        StrategyMatch strategyMatch = new StrategyMatch();
        strategyMatch.strategyId = autoStrategyId;

        strategyMatch.platform = StringDecoder.decrypt("").equals(rawPlatform) ? StringDecoder.decrypt("") : rawPlatform;
        strategyMatch.table = table;
        strategyMatch.ecpm = ecpm;

        return strategyMatch;
    }
}

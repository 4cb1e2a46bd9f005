/*
 * A plain data tree with no logic. A config holds strategies; a strategy holds an id and tables; a
 * table holds platform names, a bid price pair and details; a detail holds an ecpm gap pair.
 * Getters return the stored lists themselves, so a caller that edits one changes the config for
 * every holder of it, including StrategyConfigCache.
 */
package com.xm.ark.adcore.ad.data;

import java.util.List;

/**
 * The server's auto strategies: each has tables of ad platforms with a bid price range, and each
 * table has details with an ecpm gap range.
 */
public class AutoStrategyConfig {
    /**
     * Null until set, as are all the list fields below, so callers must check for null before
     * iterating.
     */
    private List<AutoStrategy> autoStrategies;

    public List<AutoStrategy> getAutoStrategies() {
        return autoStrategies;
    }

    public void setAutoStrategies(List<AutoStrategy> autoStrategies) {
        this.autoStrategies = autoStrategies;
    }

    /**
     * Groups one id with its tables; the id is kept as a String and never parsed here.
     */
    public static class AutoStrategy {
        private String autoStrategyId;
        private List<AdAutoStrategyTable> adAutoStrategyTables;

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public List<AdAutoStrategyTable> getAdAutoStrategyTables() {
            return adAutoStrategyTables;
        }

        public void setAdAutoStrategyTables(List<AdAutoStrategyTable> adAutoStrategyTables) {
            this.adAutoStrategyTables = adAutoStrategyTables;
        }
    }

    public static class AdAutoStrategyTable {
        private List<String> adPlatforms;
        /**
         * Nothing here checks that low is at most high, and both are 0.0 until set.
         */
        private double bidPriceLow;
        private double bidPriceHigh;
        private List<AutoStrategyDetail> autoStrategyDetails;

        public List<String> getAdPlatforms() {
            return adPlatforms;
        }

        public void setAdPlatforms(List<String> adPlatforms) {
            this.adPlatforms = adPlatforms;
        }

        public double getBidPriceLow() {
            return bidPriceLow;
        }

        public void setBidPriceLow(double bidPriceLow) {
            this.bidPriceLow = bidPriceLow;
        }

        public double getBidPriceHigh() {
            return bidPriceHigh;
        }

        public void setBidPriceHigh(double bidPriceHigh) {
            this.bidPriceHigh = bidPriceHigh;
        }

        public List<AutoStrategyDetail> getAutoStrategyDetails() {
            return autoStrategyDetails;
        }

        public void setAutoStrategyDetails(List<AutoStrategyDetail> autoStrategyDetails) {
            this.autoStrategyDetails = autoStrategyDetails;
        }
    }

    public static class AutoStrategyDetail {
        /**
         * As with the bid prices, there is no ordering check, and both are 0.0 when never set.
         */
        private double ecpmGapLow;
        private double ecpmGapHigh;

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public void setEcpmGapLow(double ecpmGapLow) {
            this.ecpmGapLow = ecpmGapLow;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public void setEcpmGapHigh(double ecpmGapHigh) {
            this.ecpmGapHigh = ecpmGapHigh;
        }
    }
}

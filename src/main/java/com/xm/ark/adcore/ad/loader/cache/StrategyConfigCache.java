/*
 * A static volatile slot holding the whole config. It is null until first set, and each set swaps
 * the reference, so readers see either the old tree or the new one.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.data.AutoStrategyConfig;

/**
 * The auto strategy config that the server sent last.
 */
public final class StrategyConfigCache {
    private static volatile AutoStrategyConfig autoStrategyConfig;

    public static AutoStrategyConfig getAutoStrategyConfig() {
        return autoStrategyConfig;
    }

    public static void setAutoStrategyConfig(AutoStrategyConfig config) {
        autoStrategyConfig = config;
    }
}

/*
 * Maps each tag to a list of loaders. Every method is synchronized on the pool, so adds, removals
 * and reads from different threads do not interleave.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads waiting to be shown, kept per cache tag in the order they were added.
 */
public class BaseCachePool {
    private final Map<String, List<AdLoader>> loaders = new HashMap<>();

    public synchronized void addCache(String tag, AdLoader loader) {
        // Creates the tag's list on first use and appends without checking for duplicates, so one
        // loader added twice is listed twice.
        loaders.computeIfAbsent(tag, key -> new ArrayList<>()).add(loader);
    }

    /**
     * The shown loader leaves the pool.
     */
    public synchronized void onAdShow(String tag, AdLoader loader) {
        // Unknown tags are ignored, only the first equal entry is removed, and a list that becomes
        // empty stays in the map.
        List<AdLoader> cached = loaders.get(tag);
        if (cached != null) {
            cached.remove(loader);
        }
    }

    /**
     * The position ids cached under the tag, comma-separated; "" when there are none.
     */
    public synchronized String getCachePoolStr(String tag) {
        List<String> positionIds = new ArrayList<>();
        // With loaders whose position ids are a then b under a tag, the result is a,b.
        for (AdLoader loader : loaders.getOrDefault(tag, new ArrayList<>())) {
            positionIds.add(loader.getPositionId());
        }
        return String.join(",", positionIds);
    }
}

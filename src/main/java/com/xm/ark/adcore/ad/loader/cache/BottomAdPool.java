/*
 * Behaves exactly as BaseCachePool, as a separate type with its own CachePoolManager instance.
 */
package com.xm.ark.adcore.ad.loader.cache;

public class BottomAdPool extends BaseCachePool {
}

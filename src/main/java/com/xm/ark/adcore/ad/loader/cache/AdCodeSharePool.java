/*
 * Adds nothing to BaseCachePool; CachePoolManager holds its one shared instance.
 */
package com.xm.ark.adcore.ad.loader.cache;

public class AdCodeSharePool extends BaseCachePool {
}

/*
 * Inherits everything from BaseCachePool; its own instance keeps a separate tag map.
 */
package com.xm.ark.adcore.ad.loader.cache;

public class DefaultCachePool extends BaseCachePool {
}

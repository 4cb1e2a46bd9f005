/*
 * Has no behaviour of its own beyond BaseCachePool's; CachePoolManager creates one instance.
 */
package com.xm.ark.adcore.ad.loader.cache;

public class HighEcpmPool extends BaseCachePool {
}

/*
 * A single eager instance holds one volatile int, so a group set on one thread is read on others;
 * it is 0 until setBucketGroup runs.
 */
package com.obraren.tool.bucket;

/**
 * The A/B test group that the server assigned to this user.
 */
public final class BucketManager {
    private static final BucketManager instance = new BucketManager();
    private volatile int bucketGroup;

    public static BucketManager getInstance() {
        return instance;
    }

    public int getBucketGroup() {
        return bucketGroup;
    }

    public void setBucketGroup(int bucketGroup) {
        this.bucketGroup = bucketGroup;
    }
}

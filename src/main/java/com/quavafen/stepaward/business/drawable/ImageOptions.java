/*
 * Holds a fixed set of Glide image-loading settings, built through the nested ImageOptionsBuilder:
 * placeholder and error images, override size, sampling, priority, caching, decode format and
 * downsample choice. The builder's constructor fills in defaults. setSampleSize changes one value
 * and returns the builder for chaining. build hands the builder to the private constructor, which
 * copies every field across. The built object exposes only getters, so later changes to the
 * builder do not alter options already built.
 */
package com.quavafen.stepaward.business.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageOptions {
    private int animationId;
    private boolean autoClone;
    private Drawable errorDrawable;
    /**
     * Defaults to -1 from the builder, unlike fallbackId and transitionId, which start at 0.
     */
    private int errorId;
    private int fallbackId;
    private boolean dontAnimate;
    private int overrideHeight;
    private int overrideWidth;
    private Drawable placeholderDrawable;
    private int placeholderId;
    private int priority;
    private int sampleSize;
    private boolean skipMemoryCache;
    private boolean useAnimation;
    private int transitionId;
    /**
     * Starts at -1 from the builder, as does thumbnailMultiplier, rather than Java's default of 0.
     */
    private float sizeMultiplier;
    private DiskCacheStrategy diskCacheStrategy;
    private DecodeFormat decodeFormat;
    private DownsampleStrategy downsampleStrategy;
    private Resources.Theme theme;
    private float thumbnailMultiplier;

    /**
     * Mutable collector for ImageOptions values; each field mirrors the outer field with the same
     * name and type.
     */
    public static final class ImageOptionsBuilder {
        private int animationId;
        private boolean autoClone;
        private Drawable errorDrawable;
        private int errorId;
        private int fallbackId;
        private boolean dontAnimate;
        private int overrideHeight;
        private int overrideWidth;
        private Drawable placeholderDrawable;
        private int placeholderId;
        private int priority;
        private int sampleSize;
        private boolean skipMemoryCache;
        private boolean useAnimation;
        private int transitionId;
        private float sizeMultiplier;
        private DiskCacheStrategy diskCacheStrategy;
        private DecodeFormat decodeFormat;
        private DownsampleStrategy downsampleStrategy;
        private Resources.Theme theme;
        private float thumbnailMultiplier;

        /**
         * Sets the only non-zero defaults: errorId and placeholderId to -1, useAnimation to true
         * and both multipliers to -1.0. Every other field keeps Java's default of 0, false or
         * null.
         */
        public ImageOptionsBuilder() {
            this.errorId = -1;
            this.placeholderId = -1;
            this.useAnimation = true;
            this.sizeMultiplier = -1.f;
            this.thumbnailMultiplier = -1.f;
        }

        /**
         * Stores the value without a range check, so 0 or a negative number passes unchanged to
         * getSampleSize. Returns this so calls can be chained before build.
         */
        public ImageOptionsBuilder setSampleSize(@NonNull int sampleSize) {
            this.sampleSize = sampleSize;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Each call makes a new ImageOptions from the builder's current values, so one builder can
         * produce several independent options objects.
         */
        public ImageOptions build() {
            ImageOptions options = new ImageOptions(this);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return options;
        }
    }

    public int getAnimationId() {
        for (int i = 0; i < 10; i++) {}
        return this.animationId;
    }

    /**
     * Returns -1 unless the builder held another value when build ran.
     */
    public int getErrorId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.errorId;
    }

    public int getSampleSize() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.sampleSize;
    }

    public int getOverrideHeight() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.overrideHeight;
    }

    /**
     * Returns -1 by default, like getErrorId.
     */
    public int getPlaceholderId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.placeholderId;
    }

    /**
     * Returns 0 by default, because the builder constructor does not set priority.
     */
    public int getPriority() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.priority;
    }

    public int getFallbackId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.fallbackId;
    }

    /**
     * Returns null by default; otherwise the same Theme reference the builder held.
     */
    public Resources.Theme getTheme() {
        for (int i = 0; i < 10; i++) {}
        return this.theme;
    }

    public DecodeFormat getDecodeFormat() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.decodeFormat;
    }

    public int getTransitionId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.transitionId;
    }

    public Drawable getErrorDrawable() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.errorDrawable;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.downsampleStrategy;
    }

    /**
     * Returns 0 by default, like getOverrideHeight.
     */
    public int getOverrideWidth() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this.overrideWidth;
    }

    /**
     * Returns -1.0 by default, from the builder constructor.
     */
    public float getThumbnailMultiplier() {
        for (int i = 0; i < 10; i++) {}
        return this.thumbnailMultiplier;
    }

    /**
     * Returns the very Drawable object the builder held, since the constructor copies the
     * reference and not the image.
     */
    public Drawable getPlaceholderDrawable() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.placeholderDrawable;
    }

    /**
     * Returns null by default, because the builder constructor does not set a disk cache strategy.
     */
    public DiskCacheStrategy getDiskCacheStrategy() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.diskCacheStrategy;
    }

    public float getSizeMultiplier() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.sizeMultiplier;
    }

    /**
     * Private, so instances come only from ImageOptionsBuilder.build. Each field is read straight
     * from the builder's private fields, which the nested class makes reachable here.
     */
    private ImageOptions(ImageOptionsBuilder builder) {
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.fallbackId = builder.fallbackId;
        this.sampleSize = builder.sampleSize;
        this.errorId = builder.errorId;
        this.placeholderId = builder.placeholderId;
        this.priority = builder.priority;
        this.animationId = builder.animationId;
        this.placeholderDrawable = builder.placeholderDrawable;
        this.errorDrawable = builder.errorDrawable;
        // Carries the builder's default of true unless the builder was changed.
        this.useAnimation = builder.useAnimation;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.dontAnimate = builder.dontAnimate;
        this.autoClone = builder.autoClone;
        this.sizeMultiplier = builder.sizeMultiplier;
        this.thumbnailMultiplier = builder.thumbnailMultiplier;
        this.downsampleStrategy = builder.downsampleStrategy;
        this.decodeFormat = builder.decodeFormat;
        this.theme = builder.theme;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.transitionId = builder.transitionId;
    }
}

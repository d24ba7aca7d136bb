/*
 * Extends Glide's RequestBuilder so that every fluent call returns WastickerRequestBuilder instead
 * of the parent type, and callers can chain Glide options and this class's helpers without
 * casting. Each override calls the parent method and casts the result. The cast holds because
 * Glide's builder methods return either this builder or, when auto-clone is on, a clone of it, and
 * Java's clone keeps the runtime class. WastickerRequestManager.as creates these builders, so
 * every request from that manager starts here.
 */
package com.lanberia.app.wasticker.glide;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;

public class WastickerRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * The arguments go straight to Glide's constructor; in the shown code only
     * WastickerRequestManager.as calls it, passing itself as the manager.
     */
    public WastickerRequestBuilder(
            com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Adds this listener to the ones already set, whereas listener() below replaces them with this
     * one alone.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (WastickerRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> load(Object model) {
        // load(Object) and load(String) both route to Glide's loadGeneric, so loading an Object and
        // loading a String set the model in the same way.
        return (WastickerRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Same as load(String), but declared with the subclass return type so callers skip the cast.
     */
    public WastickerRequestBuilder<TranscodeType> loadString2(String string) {
        return (WastickerRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> load(String string) {
        return (WastickerRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Merges the given options over this builder's own, so where both set the same option the
     * value from requestOptions wins.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (WastickerRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public WastickerRequestBuilder<TranscodeType> clone() {
        return (WastickerRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Drops any listeners added earlier and keeps only this one; use addListener to keep several.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (WastickerRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Square target: override(300) asks Glide for a 300 by 300 result. It goes through this
     * class's override(int, int), so the result already has the subclass type.
     */
    public WastickerRequestBuilder<TranscodeType> override(final int size) {
        return (WastickerRequestBuilder<TranscodeType>) override(size, size);
    }

    /**
     * Has the same effect as priority(Priority) under a second name, and calls the parent's
     * priority directly.
     */
    public WastickerRequestBuilder<TranscodeType> setPriority(Priority priority) {
        return (WastickerRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (WastickerRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> useAnimationPool(boolean animate) {
        return (WastickerRequestBuilder<TranscodeType>) super.useAnimationPool(animate);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (WastickerRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (WastickerRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * The optional transforms apply only to resource types Glide can transform and skip the
     * others, where the non-optional forms would fail.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (WastickerRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> optionalCenterInside() {
        return (WastickerRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> optionalFitCenter() {
        return (WastickerRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> priority(Priority priority) {
        return (WastickerRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> WastickerRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WastickerRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * The signature is part of the cache key, so a new signature makes Glide load and decode again
     * instead of reusing a cached result.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> signature(Key signature) {
        return (WastickerRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Only the memory cache is bypassed; the disk cache still follows diskCacheStrategy.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (WastickerRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> lock() {
        // Only sets the lock flag and returns this builder, without a copy.
        super.lock();
        return this;
    }

    /**
     * Width and height are in pixels, and the one-argument override above passes the same value
     * for both.
     */
    @Override
    public WastickerRequestBuilder<TranscodeType> override(int width, int height) {
        return (WastickerRequestBuilder<TranscodeType>) super.override(width, height);
    }
}

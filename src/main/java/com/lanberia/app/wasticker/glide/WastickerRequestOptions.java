/*
 * Subclass of Glide's RequestOptions whose fluent methods return WastickerRequestOptions, so
 * chains of options keep this type. Each override calls the parent and casts the result; the
 * parent returns this object or, when auto-clone is on, a clone of it, which keeps this class.
 * WastickerRequestManager converts any other options it receives into this type through
 * applyRequestOptions.
 */
package com.lanberia.app.wasticker.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;

public final class WastickerRequestOptions extends RequestOptions {

    @Override
    public WastickerRequestOptions useAnimationPool(boolean animate) {
        return (WastickerRequestOptions) super.useAnimationPool(animate);
    }

    /**
     * Gives the same result as apply, under a name that is not an override, so
     * WastickerRequestManager can merge plain options into a fresh instance; values set in
     * requestOptions overwrite this object's defaults.
     */
    public WastickerRequestOptions applyRequestOptions(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (WastickerRequestOptions) super.apply(requestOptions);
    }

    @Override
    public WastickerRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (WastickerRequestOptions) super.apply(requestOptions);
    }

    /**
     * Unlike lock, later changes to auto-cloned options act on a clone instead of failing on the
     * locked object.
     */
    @Override
    public WastickerRequestOptions autoClone() {
        return (WastickerRequestOptions) super.autoClone();
    }

    /**
     * A copy is made the same way as the library's own copy call and keeps this subclass type.
     */
    @Override
    public WastickerRequestOptions clone() {
        return (WastickerRequestOptions) super.clone();
    }

    @Override
    public WastickerRequestOptions decode(Class<?> resourceClass) {
        return (WastickerRequestOptions) super.decode(resourceClass);
    }

    @Override
    public WastickerRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (WastickerRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public WastickerRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (WastickerRequestOptions) super.downsample(downsampleStrategy);
    }

    // Applies the decode format to both the bitmap and the GIF decoders.
    @Override
    public WastickerRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        // set is this class's override, so the first call already returns WastickerRequestOptions.
        // The second set acts on that result, which may be a clone when auto-clone is on.
        return (WastickerRequestOptions) set(Downsampler.DECODE_FORMAT, format)
                .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format);
    }

    @Override
    public WastickerRequestOptions lock() {
        // Only sets the lock flag and returns this, so no other option is touched and no copy is
        // made.
        super.lock();
        return this;
    }

    @Override
    public WastickerRequestOptions optionalCenterCrop() {
        return (WastickerRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public WastickerRequestOptions optionalCenterInside() {
        return (WastickerRequestOptions) super.optionalCenterInside();
    }

    @Override
    public WastickerRequestOptions optionalFitCenter() {
        return (WastickerRequestOptions) super.optionalFitCenter();
    }

    @Override
    public WastickerRequestOptions override(int width, int height) {
        return (WastickerRequestOptions) super.override(width, height);
    }

    @Override
    public WastickerRequestOptions priority(Priority priority) {
        return (WastickerRequestOptions) super.priority(priority);
    }

    /**
     * Stores value under option. Option values also form part of the cache key, so two loads with
     * different values are cached separately.
     */
    @Override
    public <Y> WastickerRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WastickerRequestOptions) super.set(option, value);
    }

    @Override
    public WastickerRequestOptions signature(com.bumptech.glide.load.Key signature) {
        return (WastickerRequestOptions) super.signature(signature);
    }

    @Override
    public WastickerRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (WastickerRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }
}

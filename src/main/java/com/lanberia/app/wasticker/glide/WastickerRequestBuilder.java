package com.lanberia.app.wasticker.glide;

import android.content.Context;

import com.bumptech.glide.h;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.load.g;
import com.bumptech.glide.request.f;

/**
 * Request builder whose overrides cast each chained result back to WastickerRequestBuilder, so the
 * app's own helpers like override(int) stay reachable after any call.
 */
public class WastickerRequestBuilder<TranscodeType> extends j<TranscodeType> {

    public WastickerRequestBuilder(
            com.bumptech.glide.c glide,
            k requestManager,
            Class<TranscodeType> transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public j<TranscodeType> B(f<TranscodeType> requestListener) {
        return (WastickerRequestBuilder<TranscodeType>) super.B(requestListener);
    }

    @Override
    public j<TranscodeType> J(Object model) {
        // J and K both route to M, so loading an Object and loading a String set the model in the
        // same way.
        return (WastickerRequestBuilder<TranscodeType>) M(model);
    }

    /**
     * Same as K, but declared with the subclass return type so callers skip the cast.
     */
    public WastickerRequestBuilder<TranscodeType> loadString2(String string) {
        return (WastickerRequestBuilder<TranscodeType>) M(string);
    }

    @Override
    public j<TranscodeType> K(String string) {
        return (WastickerRequestBuilder<TranscodeType>) M(string);
    }

    @Override
    public j<TranscodeType> C_2(com.bumptech.glide.request.a requestOptions) {
        return (WastickerRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public WastickerRequestBuilder<TranscodeType> clone() {
        return (WastickerRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public WastickerRequestBuilder<TranscodeType> I(f<TranscodeType> requestListener) {
        return (WastickerRequestBuilder<TranscodeType>) super.I(requestListener);
    }

    /**
     * Square override: override(64) asks for a 64 by 64 target.
     */
    public WastickerRequestBuilder<TranscodeType> override(final int size) {
        return (WastickerRequestBuilder<TranscodeType>) r(size, size);
    }

    public WastickerRequestBuilder<TranscodeType> setPriority(h priority) {
        return (WastickerRequestBuilder<TranscodeType>) super.s(priority);
    }

    @Override
    public com.bumptech.glide.request.a a(com.bumptech.glide.request.a requestOptions) {
        // Options passed through a() go to C_2, so they are applied as builder options, not only
        // as base option fields.
        return (WastickerRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @Override
    public com.bumptech.glide.request.a d_4() {
        // Copies through clone() so the copy keeps the builder's listeners and model as well as
        // its options.
        return this.clone();
    }

    @Override
    public com.bumptech.glide.request.a e(Class resourceClass) {
        return (WastickerRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.a A(boolean animate) {
        return (WastickerRequestBuilder<TranscodeType>) super.A(animate);
    }

    @Override
    public com.bumptech.glide.request.a h(com.bumptech.glide.load.engine.k diskCacheStrategy) {
        return (WastickerRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.a i(com.bumptech.glide.load.resource.bitmap.k downsampleStrategy) {
        return (WastickerRequestBuilder<TranscodeType>) super.i(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.a n() {
        return (WastickerRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public com.bumptech.glide.request.a o() {
        return (WastickerRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public com.bumptech.glide.request.a p() {
        return (WastickerRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public com.bumptech.glide.request.a s(h priority) {
        return (WastickerRequestBuilder<TranscodeType>) super.s(priority);
    }

    @Override
    public com.bumptech.glide.request.a u(com.bumptech.glide.load.h option, Object value) {
        return (WastickerRequestBuilder<TranscodeType>) super.u(option, value);
    }

    @Override
    public com.bumptech.glide.request.a v(g transformation) {
        return (WastickerRequestBuilder<TranscodeType>) super.v(transformation);
    }

    @Override
    public com.bumptech.glide.request.a w(boolean skipMemoryCache) {
        return (WastickerRequestBuilder<TranscodeType>) super.w(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.request.a m() {
        // Only sets the flag and returns this builder, without a copy.
        F = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.a r(int width, int height) {
        return (WastickerRequestBuilder<TranscodeType>) super.r(width, height);
    }
}

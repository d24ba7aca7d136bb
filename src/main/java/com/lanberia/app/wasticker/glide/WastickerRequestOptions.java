package com.lanberia.app.wasticker.glide;

import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.k;
import com.bumptech.glide.load.resource.bitmap.l;
import com.bumptech.glide.request.g;

/**
 * Glide request options whose overrides re-type every chained result as this class, so fluent
 * chains keep returning WastickerRequestOptions; a cast fails if the parent ever returns another
 * type.
 */
public final class WastickerRequestOptions extends g {

    @Override
    public com.bumptech.glide.request.a A(boolean animate) {
        return (WastickerRequestOptions) super.A(animate);
    }

    public WastickerRequestOptions applyRequestOptions(com.bumptech.glide.request.a<?> requestOptions) {
        return (WastickerRequestOptions) super.a(requestOptions);
    }

    @Override
    public com.bumptech.glide.request.a a(com.bumptech.glide.request.a requestOptions) {
        return (WastickerRequestOptions) super.a(requestOptions);
    }

    @Override
    public com.bumptech.glide.request.a c() {
        return (WastickerRequestOptions) super.c();
    }

    /**
     * clone() goes through d_4(), so a copy is made the same way as the library's own copy call
     * and keeps this subclass type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (WastickerRequestOptions) super.d_4();
    }

    @Override
    public com.bumptech.glide.request.a d_4() {
        return (WastickerRequestOptions) super.d_4();
    }

    @Override
    public com.bumptech.glide.request.a e(Class resourceClass) {
        return (WastickerRequestOptions) super.e(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.a h(k diskCacheStrategy) {
        return (WastickerRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.a i(com.bumptech.glide.load.resource.bitmap.k downsampleStrategy) {
        return (WastickerRequestOptions) super.i(downsampleStrategy);
    }

    // Applies the decode format to both the bitmap and the GIF decoders.
    @Override
    public com.bumptech.glide.request.a j(com.bumptech.glide.load.b format) {
        // Both options get the same format in one chain; setting only the bitmap one would leave
        // GIF frames decoded in the default format.
        return (WastickerRequestOptions) u(l.f_3, format)
                .u(com.bumptech.glide.load.resource.gif.g.a, format);
    }

    @Override
    public com.bumptech.glide.request.a m() {
        // Only sets the flag and returns this, without calling the parent, so no other option is
        // touched and no copy is made.
        F = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.a n() {
        return (WastickerRequestOptions) super.n();
    }

    @Override
    public com.bumptech.glide.request.a o() {
        return (WastickerRequestOptions) super.o();
    }

    @Override
    public com.bumptech.glide.request.a p() {
        return (WastickerRequestOptions) super.p();
    }

    @Override
    public com.bumptech.glide.request.a r(int width, int height) {
        return (WastickerRequestOptions) super.r(width, height);
    }

    @Override
    public com.bumptech.glide.request.a s(h priority) {
        return (WastickerRequestOptions) super.s(priority);
    }

    @Override
    public com.bumptech.glide.request.a u(com.bumptech.glide.load.h option, Object value) {
        return (WastickerRequestOptions) super.u(option, value);
    }

    @Override
    public com.bumptech.glide.request.a v(com.bumptech.glide.load.g transformation) {
        return (WastickerRequestOptions) super.v(transformation);
    }

    @Override
    public com.bumptech.glide.request.a w(boolean skipMemoryCache) {
        return (WastickerRequestOptions) super.w(skipMemoryCache);
    }
}

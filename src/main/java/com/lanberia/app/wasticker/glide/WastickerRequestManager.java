package com.lanberia.app.wasticker.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.m;
import com.bumptech.glide.request.g;

/**
 * Request manager that hands out WastickerRequestBuilder for every resource class and keeps its
 * default options as WastickerRequestOptions.
 */
public class WastickerRequestManager extends k {
    public WastickerRequestManager(
            com.bumptech.glide.c glide,
            h lifecycle,
            m treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j e(Class resourceClass) {
        // Every as-type call ends here, so every builder from this manager is a
        // WastickerRequestBuilder.
        return new WastickerRequestBuilder<>(
                m, this, resourceClass, n);
    }

    @Override
    public void p(g requestOptions) {
        if (requestOptions instanceof WastickerRequestOptions) {
            super.p(requestOptions);
        } else {
            // Foreign option objects are copied into a new WastickerRequestOptions first, so later
            // casts of the defaults hold.
            super.p(new WastickerRequestOptions()
                    .applyRequestOptions(requestOptions));
        }
    }

    @Override
    public WastickerRequestBuilder<Bitmap> m() {
        return (WastickerRequestBuilder<Bitmap>) super.m();
    }

    public j<Drawable> asDrawable() {
        return (WastickerRequestBuilder<Drawable>) e(Drawable.class);
    }

    public WastickerRequestBuilder<Drawable> loadDrawableFromString(String string
    ) {
        // asDrawable() always builds through e(), so the cast to WastickerRequestBuilder holds.
        return (WastickerRequestBuilder<Drawable>) asDrawable().K(string);
    }
}

/*
 * Replaces Glide's RequestManager so that the requests it makes use WastickerRequestBuilder and
 * its default options are always WastickerRequestOptions. as() is the one place where builders are
 * created, and the casts in asBitmap, asDrawable and load(String) depend on that.
 */
package com.lanberia.app.wasticker.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class WastickerRequestManager extends RequestManager {
    public WastickerRequestManager(
            com.bumptech.glide.Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Glide's asBitmap and asDrawable both call as(), so overriding it here gives all of them this
     * builder type.
     */
    @Override
    public <ResourceType> WastickerRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new WastickerRequestBuilder<>(
                glide, this, resourceClass, context);
    }

    /**
     * Options that are already the subclass are passed through unchanged. Any other options are
     * applied onto a fresh WastickerRequestOptions, so the stored defaults keep the subclass type
     * and its typed overrides.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof WastickerRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new WastickerRequestOptions()
                    .applyRequestOptions(requestOptions));
        }
    }

    @Override
    public WastickerRequestBuilder<Bitmap> asBitmap() {
        return (WastickerRequestBuilder<Bitmap>) super.asBitmap();
    }

    public RequestBuilder<Drawable> asDrawable() {
        return (WastickerRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    public WastickerRequestBuilder<Drawable> load(String string
    ) {
        // asDrawable() always builds through as(), so the cast to WastickerRequestBuilder holds.
        return (WastickerRequestBuilder<Drawable>) asDrawable().load(string);
    }
}

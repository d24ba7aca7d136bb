/*
 * Binds a preview cell whose FrameLayout root holds a SquareImageView and a LottieAnimationView.
 * bind looks up both children and fails fast when either is absent; the root is cast but not kept.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.utils.AppUtils;
import com.lanberia.app.wasticker.view.SquareImageView;

public final class ImagePreviewBinding {
    public final SquareImageView imageView;
    public final LottieAnimationView lottieView;

    public ImagePreviewBinding(FrameLayout rootView, SquareImageView imageView, LottieAnimationView lottieView) {
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    public static ImagePreviewBinding bind(View rootView) {
        int id = R.id.image;
        SquareImageView imageView = (SquareImageView) AppUtils.findChildViewById(rootView, R.id.image);
        if (imageView != null) {
            // id always names the lookup about to be tried, so the exception reports the first
            // missing view. For example, if image is found but lottie_view is absent, the message
            // carries the resource name of lottie_view.
            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) AppUtils.findChildViewById(rootView, R.id.lottie_view);
            if (lottieView != null) {
                return new ImagePreviewBinding((FrameLayout) rootView, imageView, lottieView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

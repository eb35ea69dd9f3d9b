// Stand-in for the frameproj library's ImageLoaderUtil: loads an image URL into an ImageView with
// Glide, showing a placeholder resource until it arrives.
package com.android.frameproj.library.util.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoaderUtil {
    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, int placeholderResId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderResId).into(imageView);
    }
}

/*
 * Static Glide helpers: one shows a placeholder and then a remote image, the other prefetches an
 * image with no view.
 */
package com.lannovio.flash.game.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading on Glide. Images are kept in the disk cache, so one fetched by downloadImage shows
 * at once when loaded later.
 */
public class ImageLoader {

    /**
     * Shows holderRes in imageView, then the image at url.
     */
    public static void loadWithHolderImage(Context context, String url, ImageView imageView, int holderRes) {
        Glide.with(context).load(url).placeholder(holderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Fetches the image at url into the disk cache, in the background. size is the width and height
     * to fetch at, 0 for the image's own size.
     */
    public static void downloadImage(Context context, String url, int size) {
        // A size of 0 or less asks for the image's own size; a size of 300 asks for a 300 by 300
        // target.
        int side = size > 0 ? size : Target.SIZE_ORIGINAL;
        // The application context keeps the fetch from being tied to the lifecycle of the calling
        // screen.
        Glide.with(context.getApplicationContext()).load(url).downloadOnly(side, side);
    }
}

/*
 * Glide wrappers that ignore a null ImageView, then load into it with full disk caching. A
 * finishing Activity is skipped, and any exception is logged instead of thrown. loadUrlRgb565
 * decodes as RGB_565 to use less memory; the other two loaders prefer ARGB_8888.
 */
package com.obdanor.customerservice.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadResource(ImageView imageView, int resId) {
        // A null view is ignored, because its context is needed for Glide.with.
        if (imageView == null) {
            return;
        }
        loadResourceWithContext(imageView.getContext(), resId, imageView);
    }

    public static void loadUrl(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        loadUrlWithContext(imageView.getContext(), url, imageView);
    }

    public static void loadUrlRgb565(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        loadUrlRgb565WithContext(imageView.getContext(), url, imageView);
    }

    private static void loadUrlRgb565WithContext(Context context, String url, ImageView imageView) {
        try {
            // A finishing Activity is skipped; any other context loads.
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return;
            }

            // RGB_565 uses two bytes per pixel against four for ARGB_8888 and has no alpha
            // channel, so transparent images lose their transparency.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("GlideUtils load:" + e.getMessage());
        }
    }

    private static void loadUrlWithContext(Context context, String url, ImageView imageView) {
        try {
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return;
            }

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("GlideUtils load:" + e.getMessage());
        }
    }

    private static void loadResourceWithContext(Context context, int resId, ImageView imageView) {
        try {
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return;
            }

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_ARGB_8888);
            // Boxed so that Glide's Integer overload treats the value as a drawable resource id.
            Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(imageView);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("GlideUtils load:" + e.getMessage());
        }
    }
}

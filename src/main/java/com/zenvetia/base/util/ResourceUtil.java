package com.zenvetia.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

/**
 * Addresses of the app's own resources.
 */
public class ResourceUtil {

    /**
     * The android.resource:// address of a resource, e.g.
     * "android.resource://com.example/mipmap/img_clear".
     */
    public static String resourceToUri(Context context, int resId) {
        Resources res = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(resId)
                + "/" + res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId);
    }
}

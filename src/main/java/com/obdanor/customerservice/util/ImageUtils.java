package com.obdanor.customerservice.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures to the device's photo album.
 */
public class ImageUtils {

    /**
     * Saves the bitmap as a JPEG under the given name; gives the saved picture's content URI, or
     * null when it could not be saved.
     */
    public static String saveBitmap(Bitmap bitmap, Context context, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            boolean saved;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            if (!saved) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            return uri.toString();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

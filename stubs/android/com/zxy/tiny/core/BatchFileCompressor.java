// Stand-in for Tiny (com.zxy.android:tiny, not served on Maven Central): compresses a batch of
// image files on a background thread and reports on the main thread. Each image is decoded at most
// 2560 px on its long side, then written as JPEG at falling quality (90 to 50) and, while the file
// is still over options.size KB, at 80% of the previous scale (down to 200 px).
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BatchFileCompressor {

    private static final int MAX_SIDE = 2560;
    private static final int MIN_SIDE = 200;

    private final String[] paths;
    private final File outputDir;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    BatchFileCompressor(String[] paths, File outputDir) {
        this.paths = paths;
        this.outputDir = outputDir;
    }

    public BatchFileCompressor withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    public void batchCompress(FileBatchCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String[] out = new String[paths.length];
            Throwable error = null;
            try {
                for (int i = 0; i < paths.length; i++) {
                    out[i] = compress(paths[i], i).getAbsolutePath();
                }
            } catch (Throwable t) {
                error = t;
            }
            boolean ok = error == null;
            Throwable t = error;
            main.post(() -> callback.callback(ok, ok ? out : null, t));
        }, "tiny-stand-in").start();
    }

    private File compress(String path, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
            throw new IOException("cannot create " + outputDir);
        }
        File out = new File(outputDir, System.currentTimeMillis() + "_" + index + ".jpg");
        long limit = (long) (options.size * 1024);
        int quality = 90;
        while (true) {
            write(bitmap, quality, out);
            if (limit <= 0 || out.length() <= limit) {
                break;
            }
            if (quality > 50) {
                quality -= 10;
            } else if (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 4 / 5 >= MIN_SIDE) {
                Bitmap smaller = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4 / 5, bitmap.getHeight() * 4 / 5, true);
                bitmap.recycle();
                bitmap = smaller;
            } else {
                break;
            }
        }
        bitmap.recycle();
        return out;
    }

    private static void write(Bitmap bitmap, int quality, File out) throws IOException {
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /** The images to compress; batchAsFile() compresses them to files. */
    public static class Source {

        private final String[] paths;
        private final File outputDir;

        public Source(String[] paths, File outputDir) {
            this.paths = paths;
            this.outputDir = outputDir;
        }

        public BatchFileCompressor batchAsFile() {
            return new BatchFileCompressor(paths, outputDir);
        }
    }
}

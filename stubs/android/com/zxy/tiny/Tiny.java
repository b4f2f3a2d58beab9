// Stand-in for Tiny (com.zxy.android:tiny, not served on Maven Central): com.zxy.tiny.Tiny, image
// compression. Tiny.getInstance().source(paths).batchAsFile().withOptions(options)
// .batchCompress(callback) writes each image as a JPEG (Bitmap.compress), scaled down until the
// file is under options.size KB where feasible, into <cache dir>/tiny: the cache dir of the
// application given to init(), else java.io.tmpdir (on Android that is the app's cache dir too).
package com.zxy.tiny;

import android.app.Application;

import com.zxy.tiny.core.BatchFileCompressor;

import java.io.File;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    private Application application;

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public BatchFileCompressor.Source source(String[] paths) {
        return new BatchFileCompressor.Source(paths, outputDir());
    }

    private File outputDir() {
        File cache = application != null ? application.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(cache, "tiny");
    }

    public static class FileCompressOptions {

        /** The largest output file wanted, in KB (0: no limit). */
        public float size;
    }
}

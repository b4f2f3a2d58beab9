// Stand-in for Tiny (com.zxy.android:tiny, not served on Maven Central): the result of a batch file
// compression, on the main thread.
package com.zxy.tiny.callback;

public interface FileBatchCallback {

    /** outfile holds the compressed files in source order when isSuccess; t says why not. */
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}

/*
 * Declares one method that hands a BitmapRegionDecoder to its caller.
 */
package com.shizhefei.view.largeimage.a;

import android.graphics.BitmapRegionDecoder;

public interface a {

    BitmapRegionDecoder a();
}

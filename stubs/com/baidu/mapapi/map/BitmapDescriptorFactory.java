// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    /** Keeps a copy, so the caller may recycle or reuse its bitmap. */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image == null ? null : image.copy(Bitmap.Config.ARGB_8888, false));
    }
}

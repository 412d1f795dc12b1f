/*
 * Creates a Baidu LocationClient on the application context and starts it from the constructor, so
 * each fix, including its address, goes straight to the given listener. The one-argument
 * constructor delegates with an interval of 0.
 */
package com.bm.sy.errands.util;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bm.sy.errands.MyApplication;

/**
 * 定位：创建即开始定位，结果交给 listener；scanSpan 为定位间隔（毫秒），0 为只定位一次
 */
public class BDMapUtil {
    /**
     * Public so the caller owns the client after construction, for example to stop it or remove
     * the listener.
     */
    public LocationClient mLocationClient;

    public BDMapUtil(BDLocationListener listener) {
        this(listener, 0);
    }

    public BDMapUtil(BDLocationListener listener, int scanSpan) {
        // Uses the application context, so the client does not hold a reference to an activity.
        mLocationClient = new LocationClient(MyApplication.getInstance());
        mLocationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll returns latitude and longitude in Baidu's own coordinate system, which Baidu map
        // overlays expect.
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        // start() runs last so that every option above is in place before the first request.
        mLocationClient.start();
    }
}

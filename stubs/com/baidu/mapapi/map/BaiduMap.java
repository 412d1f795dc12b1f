// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt: keeps the status (centre, zoom) and reports each
// change to the listener on the main thread, as a map does when it has moved; own location and overlays are
// accepted and not drawn.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final Handler handler = new Handler(Looper.getMainLooper());
    MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapStatusChangeListener onMapStatusChangeListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(mapStatus));
    }

    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(mapStatus));
    }

    void moveTo(final MapStatus status) {
        mapStatus = status;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChangeStart(status);
                    onMapStatusChangeListener.onMapStatusChange(status);
                    onMapStatusChangeListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.getOverlay();
    }

    public void clear() {
    }
}

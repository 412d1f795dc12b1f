// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt: draws no map; dragging it moves the centre of
// its BaiduMap (2^(18 - zoom) metres a pixel) and reports the new status when the finger lifts.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private static final double METRES_PER_DEGREE = 111320;
    private final BaiduMap map = new BaiduMap();
    private float lastX, lastY;
    private boolean moved;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                MapStatus status = map.getMapStatus();
                double metresPerPixel = Math.pow(2, 18 - status.zoom);
                double lat = status.target.latitude + (event.getY() - lastY) * metresPerPixel / METRES_PER_DEGREE;
                double lng = status.target.longitude - (event.getX() - lastX) * metresPerPixel
                        / (METRES_PER_DEGREE * Math.cos(Math.toRadians(status.target.latitude)));
                // Only the stored status changes here, so no listener hears of it during the drag,
                // unlike the Baidu SDK, which calls onMapStatusChange as the map moves.
                map.mapStatus = new MapStatus(new LatLng(Math.max(-85, Math.min(85, lat)), lng), status.zoom);
                lastX = event.getX();
                lastY = event.getY();
                moved = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    map.moveTo(map.getMapStatus());
                }
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt: markers are kept, not drawn, so the icon is accepted only.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Overlay getOverlay() {
        return new Marker(position);
    }
}

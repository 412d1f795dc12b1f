// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt: a marker added to a map (not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}

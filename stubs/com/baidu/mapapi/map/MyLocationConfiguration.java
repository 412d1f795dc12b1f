// Stand-in for the Baidu map SDK (com.baidu.mapapi), not rebuilt: how the own location is shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}

// Stand-in for the Baidu location SDK (com.baidu.location), not rebuilt: a location read from the system properties
// errands.location.city, .latitude, .longitude (defaults: a place in 沈阳市) and
// errands.location.typeDescription (default: a network fix).
package com.baidu.location;

public class BDLocation {
    private final String city;
    private final double latitude;
    private final double longitude;

    BDLocation() {
        city = System.getProperty("errands.location.city", "沈阳市");
        latitude = Double.parseDouble(System.getProperty("errands.location.latitude", "41.7965"));
        longitude = Double.parseDouble(System.getProperty("errands.location.longitude", "123.4025"));
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return 40f;
    }

    /** The description of the kind of fix; a network fix unless the setting names another. */
    public String getLocTypeDescription() {
        return System.getProperty("errands.location.typeDescription", "NetWork location successful!");
    }
}

// Stand-in for the Baidu location SDK (com.baidu.location), not rebuilt: a location read from the system properties
// errands.location.city, .province, .district, .address, .latitude, .longitude (defaults: a place in 沈阳市) and
// errands.location.typeDescription (default: a network fix).
package com.baidu.location;

public class BDLocation
{
    private final String city;
    private final String province;
    private final String district;
    private final String address;
    private final double latitude;
    private final double longitude;

    BDLocation()
    {
        city = System.getProperty("errands.location.city", "沈阳市");
        province = System.getProperty("errands.location.province", "辽宁省");
        district = System.getProperty("errands.location.district", "和平区");
        address = System.getProperty("errands.location.address", "辽宁省沈阳市和平区太原北街");
        latitude = Double.parseDouble(System.getProperty("errands.location.latitude", "41.7965"));
        longitude = Double.parseDouble(System.getProperty("errands.location.longitude", "123.4025"));
    }

    public String getCity()
    {
        return city;
    }

    public String getProvince()
    {
        return province;
    }

    public String getDistrict()
    {
        return district;
    }

    public String getAddrStr()
    {
        return address;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius()
    {
        return 40f;
    }

    /** The description of the kind of fix; a network fix unless the setting names another. */
    public String getLocTypeDescription()
    {
        return System.getProperty("errands.location.typeDescription", "NetWork location successful!");
    }
}

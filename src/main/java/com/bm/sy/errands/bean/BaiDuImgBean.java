/*
 * Mutable holder of a type string, latitude, longitude and address, with plain setters and no
 * validation.
 */
package com.bm.sy.errands.bean;

public class BaiDuImgBean {
    private String type;
    /**
     * Coordinates are stored as text, so any arithmetic needs a parse first, and a null or
     * malformed value fails only at that point.
     */
    private String lat;
    private String lng;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

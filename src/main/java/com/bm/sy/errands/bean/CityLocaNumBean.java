/*
 * Mutable record of an address, a contact name and phone, and a latitude and longitude. Each is a
 * plain string with a getter and setter and no checks.
 */
package com.bm.sy.errands.bean;

public class CityLocaNumBean {
    private String address;
    private String name;
    private String phone;
    /**
     * Latitude and longitude stay text here, so parse them before use, since nothing rejects empty
     * or non-numeric values.
     */
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}

/*
 * Serializable holder for one place in a location picker. It combines a place, its coordinates, a
 * display distance, a saved flag and optional contact details. Fields are independent: setting one
 * never updates another.
 */
package com.bm.sy.errands.entity;

import java.io.Serializable;

//地址选择列表中的一个地点
public class LocationEntity implements Serializable {
    private String id;//地点id或收藏id
    private String address;//地点名称
    private String info;//详细地址
    /**
     * Primitive doubles default to 0.0, so a place whose coordinates were never set reads as 0,0.
     */
    private double lat;//纬度
    private double lng;//经度
    /**
     * A preformatted display string; it is not computed from lat and lng here.
     */
    private String distance;//距当前位置
    /**
     * False until set, so a freshly built entry always reads as not saved.
     */
    private boolean collection;//是否已收藏
    private String name;//联系人姓名
    private String phone;//联系人手机号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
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
}

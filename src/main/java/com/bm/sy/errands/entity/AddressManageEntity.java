/*
 * Mutable holder for one saved address, with a getter and setter per field and no validation.
 * Being Serializable, the whole object can be stored in a Bundle or Intent as one value.
 */
package com.bm.sy.errands.entity;

import java.io.Serializable;

//地址管理中的一条地址
public class AddressManageEntity implements Serializable {
    private String id;//地址id
    private String name;//联系人
    private String phone;//手机号
    private String info;//所在位置
    private String detaileAddress;//详细地址(门牌号)
    /**
     * Coordinates are primitive doubles, so an unset location reads as 0.0 rather than null, and
     * callers cannot tell a missing value from a real zero.
     */
    private double lat;//纬度
    private double lng;//经度

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDetaileAddress() {
        return detaileAddress;
    }

    public void setDetaileAddress(String detaileAddress) {
        this.detaileAddress = detaileAddress;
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
}

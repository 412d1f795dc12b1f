/*
 * Holds one same-city recipient. Name, phone and address have getters and setters, while lat, lng
 * and dis can only be set through this class. Coordinates and distance are strings, unlike the
 * doubles in AddressManageEntity, so callers convert them themselves.
 */
package com.bm.sy.errands.entity;

//会员同城收件人
public class PeopleLocaEntity {
    private String name;//收件人姓名
    private String phone;//收件人手机号
    private String address;//收件地址
    private String lat;//纬度
    private String lng;//经度
    private String dis;//配送距离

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }
}

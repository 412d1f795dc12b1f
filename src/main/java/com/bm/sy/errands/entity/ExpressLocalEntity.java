/*
 * Holds the details of one send-parcel order as String fields with plain getters and setters. The
 * fields cover fees and flags, one sender (name, two address fields, coordinates, mobile), and
 * three fixed recipient slots that each hold a name, address, coordinates and mobile. They also
 * cover goods, a pickup date, distances and a coupon id. Nothing is validated or derived, and
 * every field stays null until set, because the class declares no constructor. Implementing
 * Serializable lets an instance be put into an Intent or Bundle. No serialVersionUID is declared,
 * so adding, removing or renaming fields changes the derived id and stops older serialized copies
 * from being read back.
 */
package com.bm.sy.errands.entity;

import java.io.Serializable;

//寄件详情实体类
public class ExpressLocalEntity implements Serializable
{

    private static final String TAG = "【ExpressLocalEntity】";
    /**
     * Separate from goodsWeight, although both describe the item's weight. Setting one leaves the
     * other unchanged.
     */
    private String weight;//物品重量
    private String outMoneyText;//代收费说明
    private String outMoney;//代收费
    private String serviceMoney;//服务费
    /**
     * A yes/no flag kept as a String. Which values count as yes is up to the callers, since
     * nothing here checks it.
     */
    private String nightprice;//是否加夜间费
    private String name;//寄件人姓名
    /**
     * Separate from sendAddress, although both describe the sender. Each has its own accessor
     * pair, and they are never kept in sync.
     */
    private String address;//寄件人地址
    /**
     * Coordinates are text, so callers must parse them before doing any arithmetic. A null or
     * non-numeric value only fails at that point.
     */
    private String sendLongitude;//寄件人经度
    private String sendLatitude;//寄件人纬度
    private String mobile;//寄件人手机号
    /**
     * Recipient data uses three fixed slots numbered 1 to 3, each with name, address, longitude,
     * latitude and mobile. An unused slot stays null.
     */
    private String getName1;//收件人1姓名
    private String getAddress1;//收件人地址
    private String getLongitude1;//收件人经度
    private String getLatitude1;//收件人纬度
    private String getMobile1;//收件人手机号
    private String getName2;//收件人2姓名
    private String getAddress2;//收件人地址
    private String getLongitude2;//收件人经度
    private String getLatitude2;//收件人纬度
    private String getMobile2;//收件人手机号
    private String getName3;//收件人3姓名
    private String getAddress3;//收件人地址
    private String getLongitude3;//收件人经度
    private String getLatitude3;//收件人纬度
    private String getMobile3;//收件人手机号
    private String goodsName;//物品名称
    private String goodsWeight;//物品重量
    private String getGoodsDate;//取件日期
    /**
     * Membership flag stored as text, in the same way as nightprice.
     */
    private String isVip;//是否会员
    private String description;//描述
    /**
     * The three distance fields share the numbering of the recipient slots, but nothing here links
     * them, so callers have to keep them consistent.
     */
    private String distance1;//配送距离
    private String distance2;//配送距离
    private String distance3;//配送距离
    /**
     * Null means no coupon has been set. No other value is checked.
     */
    private String couponId;//优惠券id
    private String sendAddress;//寄件人地址
    private String addFee;

    /**
     * Reads and writes address only. getSendAddress and setSendAddress handle the other
     * sender-address field.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns weight, not goodsWeight. The two are stored and read independently.
     */
    public String getWeight()
    {
        return weight;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public String getOutMoneyText()
    {
        return outMoneyText;
    }

    public void setOutMoneyText(String outMoneyText)
    {
        this.outMoneyText = outMoneyText;
    }

    public String getOutMoney()
    {
        return outMoney;
    }

    public void setOutMoney(String outMoney)
    {
        this.outMoney = outMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getNightprice()
    {
        return nightprice;
    }

    public void setNightprice(String nightprice)
    {
        this.nightprice = nightprice;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns sendAddress as stored. It does not fall back to address when sendAddress is unset.
     */
    public String getSendAddress()
    {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress)
    {
        this.sendAddress = sendAddress;
    }

    /**
     * The sender coordinates are returned exactly as set, with no range or format checks.
     */
    public String getSendLongitude()
    {
        return sendLongitude;
    }

    public void setSendLongitude(String sendLongitude)
    {
        this.sendLongitude = sendLongitude;
    }

    public String getSendLatitude()
    {
        return sendLatitude;
    }

    public void setSendLatitude(String sendLatitude)
    {
        this.sendLatitude = sendLatitude;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    /**
     * The recipient accessors below read or write one slot field each. Filling slot 2 while
     * leaving slot 1 null is allowed here.
     */
    public String getGetAddress1()
    {
        return getAddress1;
    }

    public void setGetAddress1(String getAddress1)
    {
        this.getAddress1 = getAddress1;
    }


    public String getGetAddress2()
    {
        return getAddress2;
    }

    public void setGetAddress2(String getAddress2)
    {
        this.getAddress2 = getAddress2;
    }


    public String getGetAddress3()
    {
        return getAddress3;
    }

    public void setGetAddress3(String getAddress3)
    {
        this.getAddress3 = getAddress3;
    }

    public String getGetLongitude1()
    {
        return getLongitude1;
    }

    public void setGetLongitude1(String getLongitude1)
    {
        this.getLongitude1 = getLongitude1;
    }

    public String getGetLatitude1()
    {
        return getLatitude1;
    }

    public void setGetLatitude1(String getLatitude1)
    {
        this.getLatitude1 = getLatitude1;
    }

    public String getGetLongitude2()
    {
        return getLongitude2;
    }

    public void setGetLongitude2(String getLongitude2)
    {
        this.getLongitude2 = getLongitude2;
    }

    public String getGetLatitude2()
    {
        return getLatitude2;
    }

    public void setGetLatitude2(String getLatitude2)
    {
        this.getLatitude2 = getLatitude2;
    }

    public String getGetLongitude3()
    {
        return getLongitude3;
    }

    public void setGetLongitude3(String getLongitude3)
    {
        this.getLongitude3 = getLongitude3;
    }

    public String getGetLatitude3()
    {
        return getLatitude3;
    }

    public void setGetLatitude3(String getLatitude3)
    {
        this.getLatitude3 = getLatitude3;
    }

    public String getGetName1()
    {
        return getName1;
    }

    public void setGetName1(String getName1)
    {
        this.getName1 = getName1;
    }

    public String getGetName2()
    {
        return getName2;
    }

    public void setGetName2(String getName2)
    {
        this.getName2 = getName2;
    }

    public String getGetName3()
    {
        return getName3;
    }

    public void setGetName3(String getName3)
    {
        this.getName3 = getName3;
    }

    public String getGetMobile1()
    {
        return getMobile1;
    }

    public void setGetMobile1(String getMobile1)
    {
        this.getMobile1 = getMobile1;
    }

    public String getGetMobile2()
    {
        return getMobile2;
    }

    public void setGetMobile2(String getMobile2)
    {
        this.getMobile2 = getMobile2;
    }

    public String getGetMobile3()
    {
        return getMobile3;
    }

    public void setGetMobile3(String getMobile3)
    {
        this.getMobile3 = getMobile3;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * The pickup date is free text. Its format is whatever the caller stored.
     */
    public String getGetGoodsDate() {
        return getGoodsDate;
    }

    public void setGetGoodsDate(String getGoodsDate) {
        this.getGoodsDate = getGoodsDate;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Each distance accessor touches only its own numbered field.
     */
    public String getDistance1() {
        return distance1;
    }

    public void setDistance1(String distance1) {
        this.distance1 = distance1;
    }
    public String getDistance2() {
        return distance2;
    }

    public void setDistance2(String distance2) {
        this.distance2 = distance2;
    }
    public String getDistance3() {
        return distance3;
    }

    public void setDistance3(String distance3) {
        this.distance3 = distance3;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * addFee is passed through unchanged, with no description or checks in this class.
     */
    public String getAddFee() {
        return addFee;
    }

    public void setAddFee(String addFee) {
        this.addFee = addFee;
    }
}

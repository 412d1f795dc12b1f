/*
 * Serializable carrier for an other-service request's time, contact, address, remark and content,
 * all free strings with no validation. Every field is a String, which keeps Java serialization
 * working when the object travels as one value.
 */
package com.bm.sy.errands.entity;

import java.io.Serializable;

//其他服务下单后传给确认页的信息
public class OtherIntentEntity implements Serializable {
    /**
     * A display string, not parsed or checked as a date.
     */
    private String time;//服务时间
    private String name;//联系人
    private String phone;//联系电话
    private String address;//服务地址
    private String remark;//备注
    private String content;//服务内容

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

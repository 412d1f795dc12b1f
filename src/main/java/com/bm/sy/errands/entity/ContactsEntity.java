/*
 * Mutable holder for one phone contact with a name, a number and an index letter. Nothing keeps
 * sortLetters in step with name, so whoever sets or changes the name must set the letter too.
 */
package com.bm.sy.errands.entity;

//手机通讯录中的联系人
public class ContactsEntity {
    private String name;//姓名
    private String phoneNumber;//电话
    private String sortLetters;//拼音首字母，A-Z或#

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}

/*
 * Holds a list of passenger entries in data. Unlike the other types in this file, each
 * PassengerListBean has setters for every field and implements Serializable, so an entry can be
 * edited after it is read and passed on as a serialized object.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PassengerEntityBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PassengerListBean> passengerList;

        /**
         * Returns the stored list itself, or null when none was set; edits made through it change
         * this bean.
         */
        public List<PassengerListBean> getPassengerList() {
            return passengerList;
        }

        /**
         * Only this nested class declares Serializable; all its fields are Strings, so serializing
         * an entry needs nothing else from this file.
         */
        public static class PassengerListBean implements Serializable {
            private String name;
            private String mobile;
            private String idCard;
            private String travelNo;
            private String id;
            /**
             * isDefault is text, not a boolean; nothing here limits how many entries in the list
             * have it set.
             */
            private String isDefault;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getTravelNo() {
                return travelNo;
            }

            public void setTravelNo(String travelNo) {
                this.travelNo = travelNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}

/*
 * Read-only wrapper whose data object carries a list of address entries. Each entry has two
 * identifier strings, an address and extra address text, coordinates, and a name and mobile.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class CollectionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until filled from outside, because there is no setter in this class.
         */
        private List<BaiduAddressListBean> baiduAddressList;

        public List<BaiduAddressListBean> getBaiduAddressList() {
            return baiduAddressList;
        }

        public static class BaiduAddressListBean {
            /**
             * This and id are separate fields, and nothing here links them, so code that matches
             * entries must choose one and use it consistently.
             */
            private String addressId;
            private String id;
            private String address;
            private String addressInfo;
            /**
             * Kept as strings, so parse them before computing distances or map positions.
             */
            private String lat;
            private String lng;
            private String name;
            private String mobile;

            public String getAddressId() {
                return addressId;
            }

            public String getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressInfo() {
                return addressInfo;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}

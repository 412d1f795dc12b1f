/*
 * Response holding a list of saved addresses under data. Each entry has a contact name and mobile,
 * an id, address text in two fields, and latitude and longitude as doubles. Fields are only read
 * through getters, so the values come from parsing the response.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class AddressListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AddressList> addressList;

        public List<AddressList> getAddressList() {
            return addressList;
        }

        public static class AddressList {
            private String name;
            private String addressInfo;
            private String mobile;
            private String id;
            private String address;
            /**
             * The coordinates are primitive doubles, so an entry without them reads as 0.0 rather
             * than null.
             */
            private double lat;
            private double lng;

            public String getName() {
                return name;
            }

            public String getAddressInfo() {
                return addressInfo;
            }

            public String getMobile() {
                return mobile;
            }

            public String getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}

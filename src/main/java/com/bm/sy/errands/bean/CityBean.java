/*
 * Read-only wrapper whose data object holds a list of entries, each exposing a single city string.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class CityBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until populated from outside the class, so guard before iterating, since a missing
         * list differs from an empty one.
         */
        private List<CityListBean> cityList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}

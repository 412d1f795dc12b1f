/*
 * Read-only wrapper whose data object holds a list of city-service entries, each carrying one city
 * string.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class CityBackBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No setter exists here, so this stays null until filled from outside; check it before
         * iterating.
         */
        private List<CityServiceListBean> cityServiceList;

        public List<CityServiceListBean> getCityServiceList() {
            return cityServiceList;
        }

        public static class CityServiceListBean {
            private String city;

            public String getCity() {
                return city;
            }
        }
    }
}

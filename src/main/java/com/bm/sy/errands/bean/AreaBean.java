/*
 * Wraps a list of area entries, each holding one area string, in a data object under a BaseBean
 * subclass. Every field here is read-only and stays null until set from outside.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class AreaBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class AreaListBean {
            private String area;

            public String getArea() {
                return area;
            }
        }
    }
}

/*
 * Carries two values, ivalue and svalue, as strings in data; the class gives them no meaning, and
 * either may be null.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class SystemSettingBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ivalue;
        private String svalue;

        public String getIvalue() {
            return ivalue;
        }

        public String getSvalue() {
            return svalue;
        }
    }
}

/*
 * Carries platformBusinessType as a String array; the getter returns the stored array, so element
 * changes by a caller show up here.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class PlatformBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String[] platformBusinessType;

        public String[] getPlatformBusinessType() {
            return platformBusinessType;
        }
    }
}

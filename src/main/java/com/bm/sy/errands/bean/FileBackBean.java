/*
 * Read-only wrapper whose data object holds one image id string, null until assigned from outside.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class FileBackBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imageId;

        public String getImageId() {
            return imageId;
        }
    }
}

/*
 * Holds a list of seat types in data; each entry has an id, a name and a choose flag that callers
 * can set.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class TicketDownBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SeatTypeListBean> seatTypeList;

        public List<SeatTypeListBean> getSeatTypeList() {
            return seatTypeList;
        }

        public static class SeatTypeListBean {
            private String name;
            /**
             * choose is a primitive boolean, so it reads false until set; nothing here clears
             * other entries when one is set true, so several can be true at once.
             */
            private boolean choose;
            private String id;

            public String getName() {
                return name;
            }

            /**
             * name can be replaced, but id has no setter, so an entry keeps the id it was given.
             */
            public void setName(String name) {
                this.name = name;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public String getId() {
                return id;
            }
        }
    }
}

/*
 * Read-only shape bundling three things: order entries that expose only a mobile string, an order
 * count string, and carousel entries each pairing an image link with a second link.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class HomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderListBean> orderList;
        /**
         * Kept as a string separate from orderList, so it need not equal that list's size and must
         * be parsed to use as a number.
         */
        private String orderCount;
        private List<CarouselListBean> carouselList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public List<CarouselListBean> getCarouselList() {
            return carouselList;
        }

        public static class OrderListBean {
            private String mobile;

            public String getMobile() {
                return mobile;
            }
        }

        public static class CarouselListBean {
            /**
             * imgUrl and httpUrl are independent strings, and either may be null or empty, so
             * check each before loading or opening it.
             */
            private String imgUrl;
            private String httpUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getHttpUrl() {
                return httpUrl;
            }
        }
    }
}

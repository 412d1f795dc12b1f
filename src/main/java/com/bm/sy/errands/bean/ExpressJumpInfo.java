/*
 * Packs shipment details into an Android Parcel and rebuilds them: express, pay way, goods name,
 * remark, time, weight, a place name with coordinates, and separate sender and receiver contact
 * blocks. writeToParcel and the Parcel constructor must handle fields in the same order, because a
 * Parcel stores no field names. The nested ExpressInfo does the same for its four strings. Both
 * classes expose a public CREATOR, which the platform uses to rebuild single instances and arrays.
 */
package com.bm.sy.errands.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressJumpInfo implements Parcelable {
    private String express;
    private String payWay;
    private String goodName;
    private String remark;
    private String time;
    private String weight;
    private String adrName;
    private String lat;
    private String lng;
    /**
     * Either may be null. writeParcelable writes a null marker and readParcelable then returns
     * null, so an unset block comes back as null after the round trip.
     */
    private ExpressInfo sendExpressInfo;
    private ExpressInfo receiverExpressInfo;

    public ExpressJumpInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: nine strings, then sender, then receiver. A
     * new field must go in at the same position in both methods, or every later field shifts into
     * the wrong slot.
     */
    protected ExpressJumpInfo(Parcel in) {
        express = in.readString();
        payWay = in.readString();
        goodName = in.readString();
        remark = in.readString();
        time = in.readString();
        weight = in.readString();
        adrName = in.readString();
        lat = in.readString();
        lng = in.readString();
        // The class loader lets the Parcel instantiate the nested type, and ExpressInfo's own
        // loader is used since both nested objects are of that class.
        sendExpressInfo = in.readParcelable(ExpressInfo.class.getClassLoader());
        receiverExpressInfo = in.readParcelable(ExpressInfo.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires a public static field named exactly CREATOR. newArray only
     * allocates, leaving every element null.
     */
    public static final Creator<ExpressJumpInfo> CREATOR = new Creator<ExpressJumpInfo>() {
        @Override
        public ExpressJumpInfo createFromParcel(Parcel in) {
            return new ExpressJumpInfo(in);
        }

        @Override
        public ExpressJumpInfo[] newArray(int size) {
            return new ExpressJumpInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(express);
        dest.writeString(payWay);
        dest.writeString(goodName);
        dest.writeString(remark);
        dest.writeString(time);
        dest.writeString(weight);
        dest.writeString(adrName);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeParcelable(sendExpressInfo, flags);
        dest.writeParcelable(receiverExpressInfo, flags);
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setAdrName(String adrName) {
        this.adrName = adrName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public ExpressInfo getSendExpressInfo() {
        return sendExpressInfo;
    }

    public void setSendExpressInfo(ExpressInfo sendExpressInfo) {
        this.sendExpressInfo = sendExpressInfo;
    }

    public ExpressInfo getReceiverExpressInfo() {
        return receiverExpressInfo;
    }

    public void setReceiverExpressInfo(ExpressInfo receiverExpressInfo) {
        this.receiverExpressInfo = receiverExpressInfo;
    }

    /**
     * Contact block for one side of the shipment, written and read in the same order: address,
     * name, phone, details.
     */
    public static class ExpressInfo implements Parcelable {
        private String address;
        private String name;
        private String phone;
        private String details;

        public ExpressInfo() {
        }

        /**
         * Must mirror writeToParcel exactly, since a mismatch would silently swap values, for
         * example putting name into address.
         */
        protected ExpressInfo(Parcel in) {
            address = in.readString();
            name = in.readString();
            phone = in.readString();
            details = in.readString();
        }

        public static final Creator<ExpressInfo> CREATOR = new Creator<ExpressInfo>() {
            @Override
            public ExpressInfo createFromParcel(Parcel in) {
                return new ExpressInfo(in);
            }

            @Override
            public ExpressInfo[] newArray(int size) {
                return new ExpressInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(details);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDetails() {
            return details;
        }
    }
}

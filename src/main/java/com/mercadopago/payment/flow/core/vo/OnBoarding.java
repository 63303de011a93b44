/*
 * Read-only holder for an active flag, a brand name and three feature flags, passed between
 * Android components as a Parcelable. Its only constructor reads from a Parcel and is reached
 * through CREATOR, so writeToParcel and that constructor must handle the fields in the same order.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class OnBoarding implements Parcelable {

    private boolean active;
    private String brandName;
    private boolean hasPointPayments;
    private boolean userHasPoint;
    private boolean enableQrFeeScreen;

    public boolean isActive() {
        return active;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isHasPointPayments() {
        return hasPointPayments;
    }

    public boolean isUserHasPoint() {
        return userHasPoint;
    }

    public boolean isEnableQrFeeScreen() {
        return enableQrFeeScreen;
    }

    //region Parcelable Code

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, because this code has no boolean write
        // call; the reading side treats any nonzero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.brandName);
        dest.writeByte(this.hasPointPayments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userHasPoint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableQrFeeScreen ? (byte) 1 : (byte) 0);
    }

    public static final Creator<OnBoarding> CREATOR = new Creator<OnBoarding>() {
        @Override
        public OnBoarding createFromParcel(Parcel source) {return new OnBoarding(source);}

        @Override
        public OnBoarding[] newArray(int size) {return new OnBoarding[size];}
    };

    /**
     * Reads in exactly the order writeToParcel wrote: active, brandName, then the three flags.
     * Swapping any two lines on either side shifts every later value.
     */
    protected OnBoarding(Parcel in) {
        this.active = in.readByte() != 0;
        this.brandName = in.readString();
        this.hasPointPayments = in.readByte() != 0;
        this.userHasPoint = in.readByte() != 0;
        this.enableQrFeeScreen = in.readByte() != 0;
    }
    //endregion

}

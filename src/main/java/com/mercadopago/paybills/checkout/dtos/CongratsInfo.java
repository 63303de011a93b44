/*
 * Parcelable wrapper around a single PinDetail, which Gson fills from the JSON key "upper_detail".
 * The parcel code writes and reads only that one field.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CongratsInfo implements Parcelable {

    /**
     * Public and non-final, unlike most of these DTOs, so it can be reassigned after construction.
     */
    @SerializedName("upper_detail")
    public PinDetail pinDetail;

    protected CongratsInfo(Parcel in) {
        // PinDetail's class loader lets readParcelable find its CREATOR; a null pinDetail
        // round-trips as null.
        pinDetail = in.readParcelable(PinDetail.class.getClassLoader());
    }

    public static final Creator<CongratsInfo> CREATOR = new Creator<CongratsInfo>() {
        @Override
        public CongratsInfo createFromParcel(Parcel in) {
            return new CongratsInfo(in);
        }

        @Override
        public CongratsInfo[] newArray(int size) {
            return new CongratsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pinDetail, flags);
    }

    @Override
    public String toString() {
        return "CongratsInfo{" +
                "pinDetail='" + pinDetail + '\'' +
                '}';
    }
}

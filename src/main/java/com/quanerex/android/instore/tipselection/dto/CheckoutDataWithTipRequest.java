/*
 * Carries a merchant order id, a tip description and amount, and checkout data, and can travel
 * through an Android Parcel. It also serves as the request body when a tip preference is saved.
 */
package com.quanerex.android.instore.tipselection.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;

@Model
public class CheckoutDataWithTipRequest implements Parcelable {

    public long merchantOrderId;
    public String tipDescription;
    public double tipValue;
    public CheckoutData checkoutData;

    public CheckoutDataWithTipRequest(long merchantOrderId, String tipDescription, double tipValue, CheckoutData checkoutData) {
        this.merchantOrderId = merchantOrderId;
        this.tipDescription = tipDescription;
        this.tipValue = tipValue;
        this.checkoutData = checkoutData;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: long, string, double, then
     * the nested Parcelable. Any change on one side must be mirrored on the other.
     */
    public CheckoutDataWithTipRequest(Parcel in) {
        merchantOrderId = in.readLong();
        tipDescription = in.readString();
        tipValue = in.readDouble();
        // The CheckoutData class loader is needed to rebuild the nested object.
        checkoutData = in.readParcelable(CheckoutData.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CheckoutDataWithTipRequest> CREATOR = new Creator<CheckoutDataWithTipRequest>() {
        @Override
        public CheckoutDataWithTipRequest createFromParcel(Parcel in) {
            return new CheckoutDataWithTipRequest(in);
        }

        @Override
        public CheckoutDataWithTipRequest[] newArray(int size) {
            return new CheckoutDataWithTipRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(merchantOrderId);
        dest.writeString(tipDescription);
        dest.writeDouble(tipValue);
        dest.writeParcelable(checkoutData, flags);
    }
}

/*
 * Pairs the payment info from the JSON key checkout_data with the review data from review_info and
 * lets Android parcel the pair. Both nested Parcelables are written and read in the same order,
 * and a subclass appends its own fields after them by calling super first.
 */
package com.mercadopago.paybills.checkout.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.paybills.checkout.dtos.PaymentInfo;
import com.mercadopago.paybills.checkout.dtos.ReviewAndConfirmData;

public class CheckoutResponse implements Parcelable {

    /**
     * Android uses this creator to rebuild a CheckoutResponse from a parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<CheckoutResponse> CREATOR = new Creator<CheckoutResponse>() {
        @Override
        public CheckoutResponse createFromParcel(Parcel in) {
            return new CheckoutResponse(in);
        }

        @Override
        public CheckoutResponse[] newArray(int size) {
            return new CheckoutResponse[size];
        }
    };

    @SerializedName("checkout_data")
    public final PaymentInfo paymentInfo;

    @SerializedName("review_info")
    public final ReviewAndConfirmData reviewAndConfirmData;

    /**
     * Reads payment info before review data, the order writeToParcel uses; a subclass constructor
     * continues reading from where this one stops.
     */
    protected CheckoutResponse(Parcel in) {
        paymentInfo = in.readParcelable(PaymentInfo.class.getClassLoader());
        reviewAndConfirmData = in.readParcelable(ReviewAndConfirmData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this write order must be mirrored in the parcel constructor and stays ahead of
     * every subclass field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentInfo, flags);
        dest.writeParcelable(reviewAndConfirmData, flags);
    }

    @Override
    public String toString() {
        return "CheckoutResponse{" +
                "paymentInfo=" + paymentInfo +
                ", reviewAndConfirmData=" + reviewAndConfirmData +
                '}';
    }
}

/*
 * Carries a merchant order id and the tip chosen for it as a Parcelable value that can be passed
 * between Android components. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them: the long id, then the description string, then the double tip value.
 */
package com.quanerex.android.instore.tip_selection.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MerchantOrderWithTipRequest implements Parcelable {

    public long merchantOrderId;
    public String tipDescription;
    public double tipValue;

    /**
     * Android calls createFromParcel and newArray when unparcelling. They only forward to
     * readFromParcel and newTypedArray, which build the object or an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<MerchantOrderWithTipRequest> CREATOR =
            new Parcelable.Creator<MerchantOrderWithTipRequest>() {
                public MerchantOrderWithTipRequest createFromParcel(final Parcel in) {
                    return readFromParcel(in);
                }

                public MerchantOrderWithTipRequest[] newArray(final int size) {
                    return newTypedArray(size);
                }

                public MerchantOrderWithTipRequest readFromParcel(final Parcel in) {
                    return new MerchantOrderWithTipRequest(in);
                }

                public MerchantOrderWithTipRequest[] newTypedArray(final int size) {
                    return new MerchantOrderWithTipRequest[size];
                }
            };

    public MerchantOrderWithTipRequest(final long merchantOrderId, final String tipDescription, final double tipValue) {
        this.merchantOrderId = merchantOrderId;
        this.tipDescription = tipDescription;
        this.tipValue = tipValue;
    }

    /**
     * Each read must match the write order in writeToParcel. Swapping two reads would assign bytes
     * to the wrong field.
     */
    protected MerchantOrderWithTipRequest(final Parcel in) {
        this.merchantOrderId = in.readLong();
        this.tipDescription = in.readString();
        this.tipValue = in.readDouble();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.merchantOrderId);
        dest.writeString(this.tipDescription);
        dest.writeDouble(this.tipValue);
    }
}

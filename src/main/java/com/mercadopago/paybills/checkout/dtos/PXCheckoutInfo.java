/*
 * Bundles a nullable utility id with the payment settings and the review screen data, so all three
 * can be passed as one Parcelable. Nested objects are written with writeParcelable and read back
 * with their own class loaders. The boxed Long is preceded by a presence byte, because a plain
 * long written to a Parcel cannot express null.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class PXCheckoutInfo implements Parcelable {

    public final Long utilityId;
    public final PaymentInfo paymentInfo;
    public final BPReviewAndConfirmData reviewAndConfirmData;

    public PXCheckoutInfo(final Long utilityId, final PaymentInfo paymentInfo,
        final BPReviewAndConfirmData reviewAndConfirmData) {
        this.utilityId = utilityId;
        this.paymentInfo = paymentInfo;
        this.reviewAndConfirmData = reviewAndConfirmData;
    }

    protected PXCheckoutInfo(Parcel in) {
        // The first byte says whether a long follows: 0 means null and nothing more is read for
        // the id; any other value means the next long is the id.
        if (in.readByte() == 0) {
            utilityId = null;
        } else {
            utilityId = in.readLong();
        }
        paymentInfo = in.readParcelable(PaymentInfo.class.getClassLoader());
        reviewAndConfirmData = in.readParcelable(BPReviewAndConfirmData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null id writes only byte 0; an id of 42 writes byte 1 and then long 42, which
        // the parcel constructor turns back into 42.
        if (utilityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(utilityId);
        }
        dest.writeParcelable(paymentInfo, flags);
        dest.writeParcelable(reviewAndConfirmData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PXCheckoutInfo> CREATOR = new Creator<PXCheckoutInfo>() {
        @Override
        public PXCheckoutInfo createFromParcel(Parcel in) {
            return new PXCheckoutInfo(in);
        }

        @Override
        public PXCheckoutInfo[] newArray(int size) {
            return new PXCheckoutInfo[size];
        }
    };
}

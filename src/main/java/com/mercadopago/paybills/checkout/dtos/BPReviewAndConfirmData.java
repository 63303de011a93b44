/*
 * Immutable bundle of an item, two detail blocks, a charge amount, a fee screen and a list of
 * ticket member maps, passed between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must keep the same field order. Each uses its own encoding for the amount and
 * for the member list.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class BPReviewAndConfirmData implements Parcelable {

    public final Item item;
    public final ReviewDetail upperDetail;
    public final NarrowDetail bottomDetail;
    public final BigDecimal chargeAmount;
    public final CheckoutFee.FeeScreen feeScreen;
    /**
     * This list is written with Java serialization rather than as parcelables, so every map value
     * must also implement Serializable or writeSerializable fails at runtime.
     */
    public final ArrayList<HashMap<String, Parcelable>> ticketMembers;

    public BPReviewAndConfirmData(Item item, ReviewDetail upperDetail, NarrowDetail bottomDetail,
                                  BigDecimal chargeAmount, CheckoutFee.FeeScreen feeScreen,
                                  ArrayList<HashMap<String, Parcelable>> ticketMembers) {
        this.item = item;
        this.upperDetail = upperDetail;
        this.bottomDetail = bottomDetail;
        this.chargeAmount = chargeAmount;
        this.feeScreen = feeScreen;
        this.ticketMembers = ticketMembers;
    }

    protected BPReviewAndConfirmData(Parcel in) {
        item = in.readParcelable(Item.class.getClassLoader());
        upperDetail = in.readParcelable(ReviewDetail.class.getClassLoader());
        bottomDetail = in.readParcelable(NarrowDetail.class.getClassLoader());
        final String chargeAmountString = in.readString();
        // An empty string marks a null amount. BigDecimal.toString never returns an empty string,
        // so any other text parses back exactly; for example "12.50" becomes 12.50 with its scale
        // kept.
        chargeAmount = "".equals(chargeAmountString) ? null : new BigDecimal(chargeAmountString);
        feeScreen = in.readParcelable(CheckoutFee.FeeScreen.class.getClassLoader());
        // Unchecked cast: the stream holds whatever list writeToParcel serialized.
        ticketMembers = (ArrayList<HashMap<String, Parcelable>>) in.readSerializable();
    }

    public static final Creator<BPReviewAndConfirmData> CREATOR = new Creator<BPReviewAndConfirmData>() {
        @Override
        public BPReviewAndConfirmData createFromParcel(Parcel in) {
            return new BPReviewAndConfirmData(in);
        }

        @Override
        public BPReviewAndConfirmData[] newArray(int size) {
            return new BPReviewAndConfirmData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeParcelable(upperDetail, flags);
        dest.writeParcelable(bottomDetail, flags);
        dest.writeString(chargeAmount != null ? chargeAmount.toString() : "");
        dest.writeParcelable(feeScreen, flags);
        dest.writeSerializable(ticketMembers);
    }
}

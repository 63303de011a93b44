/*
 * Parcelable holder for the BuyerQrInfo currently displayed, so it can be saved to and restored
 * from a Parcel. writeToParcel writes the single field. The Parcel constructor, reached through
 * CREATOR, reads it back in the same order.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo;

public class BuyerQrState implements Parcelable {

    private BuyerQrInfo buyerQrInfoDisplayed;

    public BuyerQrInfo getBuyerQrInfoDisplayed() {
        return buyerQrInfoDisplayed;
    }

    public void setBuyerQrInfoDisplayed(final BuyerQrInfo buyerQrInfoDisplayed) {
        this.buyerQrInfoDisplayed = buyerQrInfoDisplayed;
    }

    public BuyerQrState() {
    }

    public BuyerQrState(final Parcel in) {
        // Reads using this class's class loader, and a null written by writeToParcel comes back as
        // null.
        buyerQrInfoDisplayed = in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<BuyerQrState> CREATOR = new Parcelable.Creator<BuyerQrState>() {
        @Override
        public BuyerQrState createFromParcel(final Parcel in) {
            return new BuyerQrState(in);
        }

        @Override
        public BuyerQrState[] newArray(final int size) {
            return new BuyerQrState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(buyerQrInfoDisplayed, flags);
    }
}

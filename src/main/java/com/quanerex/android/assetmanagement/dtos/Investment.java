/*
 * Groups an Amount and a Detail from the charts package into one Parcelable value, with no type
 * tag of its own. writeToParcel and the Parcel constructor must keep the same field order, amount
 * then detail. Otherwise the read for detail would consume the bytes written for amount.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.dtos.charts.Amount;
import com.quanerex.android.assetmanagement.dtos.charts.Detail;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class Investment implements Parcelable {

    public final Amount amount;
    public final Detail detail;

    public Investment(Amount amount, Detail detail) {
        this.amount = amount;
        this.detail = detail;
    }

    protected Investment(Parcel in) {
        // Each field is read with the loader of its declared class; a null written earlier is read
        // back as null.
        amount = in.readParcelable(Amount.class.getClassLoader());
        detail = in.readParcelable(Detail.class.getClassLoader());
    }

    /**
     * Parcelable requires this field; it delegates to the protected Parcel constructor, which
     * reads the fields in the order they were written.
     */
    public static final Creator<Investment> CREATOR = new Creator<Investment>() {

        @Override
        public Investment createFromParcel(Parcel in) {
            return new Investment(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public Investment[] newArray(final int size) {
            // The array's slots start as null and are filled by the caller, which is what the
            // suppressed warning points at.
            return new Investment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes requires the same change to the reads in the Parcel constructor.
        dest.writeParcelable(amount, flags);
        dest.writeParcelable(detail, flags);
    }

    @Override
    public String toString() {
        return "Investment{" +
                "amount=" + amount +
                ", detail=" + detail +
                '}';
    }
}

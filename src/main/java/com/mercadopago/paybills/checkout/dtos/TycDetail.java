/*
 * Parcelable terms and conditions block with a description, the terms text and a link.
 * writeToParcel and the parcel constructor use the same order: description, termsAndConditions,
 * link. The only constructor reads from a Parcel, so in the shown code instances come from
 * CREATOR.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class TycDetail implements Parcelable {

    public final String description;

    public final String termsAndConditions;

    public final String link;

    /**
     * Must read in the write order; all three fields are Strings, so a mismatch would silently
     * move text between fields.
     */
    protected TycDetail(Parcel in) {
        description = in.readString();
        termsAndConditions = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(description);
        dest.writeString(termsAndConditions);
        dest.writeString(link);
    }

    @Override
    public String toString() {
        return "Detail{"
            + ", description='" + description + '\''
            + ", termsAndConditions=" + termsAndConditions
            + ", link='" + link + '\''
            + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TycDetail> CREATOR = new Creator<TycDetail>() {
        @Override
        public TycDetail createFromParcel(final Parcel source) {
            return new TycDetail(source);
        }

        @Override
        public TycDetail[] newArray(final int size) {
            return new TycDetail[size];
        }
    };
}

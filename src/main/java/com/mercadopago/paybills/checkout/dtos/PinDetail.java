/*
 * Parcelable holder of four texts: a PIN title and description, and a card title and description.
 * The only constructor reads them from a Parcel, so in the shown code instances come from CREATOR.
 * writeToParcel and that constructor share one order: pinTitle, pinDescription, cardTitle,
 * cardDescription.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class PinDetail implements Parcelable {

    public final String pinTitle;
    public final String pinDescription;
    public final String cardTitle;
    public final String cardDescription;

    /**
     * The read order must match writeToParcel exactly; since all four fields are Strings, a
     * mismatch would silently swap texts.
     */
    protected PinDetail(Parcel in) {
        pinTitle = in.readString();
        pinDescription = in.readString();
        cardTitle = in.readString();
        cardDescription = in.readString();
    }

    /**
     * A null field is written as a null string and read back as null, so optional texts survive
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinTitle);
        dest.writeString(pinDescription);
        dest.writeString(cardTitle);
        dest.writeString(cardDescription);
    }

    @Override
    public String toString() {
        return "PinDetail{" +
            "pinTitle='" + pinTitle + '\'' +
            ", pinDescription='" + pinDescription + '\'' +
            ", cardTitle='" + cardTitle + '\'' +
            ", cardDescription='" + cardDescription + '\'' +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PinDetail> CREATOR = new Creator<PinDetail>() {
        @Override
        public PinDetail createFromParcel(Parcel in) {
            return new PinDetail(in);
        }

        @Override
        public PinDetail[] newArray(int size) {
            return new PinDetail[size];
        }
    };
}

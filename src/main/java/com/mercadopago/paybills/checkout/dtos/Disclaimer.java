/*
 * Parcelable pair of text and color strings, read in the same order writeToParcel writes them. The
 * fields are private and no getters are declared, so only the parcel code reads them.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class Disclaimer implements Parcelable {

    private final String text;
    private final String color;

    /**
     * The order text then color must match writeToParcel.
     */
    protected Disclaimer(Parcel in) {
        text = in.readString();
        color = in.readString();
    }

    public static final Creator<Disclaimer> CREATOR = new Creator<Disclaimer>() {
        @Override
        public Disclaimer createFromParcel(Parcel in) {
            return new Disclaimer(in);
        }

        @Override
        public Disclaimer[] newArray(int size) {
            return new Disclaimer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(color);
    }
}

/*
 * Parcelable pair of a card number and a card description, written and read as two strings in a
 * fixed order.
 */
package com.mercadopago.paybills.sube.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SubeRecharge implements Parcelable {

    public final String cardNumber;

    public final String cardDescription;

    public static final Parcelable.Creator<SubeRecharge> CREATOR =
        new Parcelable.Creator<SubeRecharge>() {
            public SubeRecharge createFromParcel(Parcel in) {
                return new SubeRecharge(in);
            }

            public SubeRecharge[] newArray(int size) {
                return new SubeRecharge[size];
            }
        };

    public SubeRecharge(Parcel in) {
        // The order must match writeToParcel: cardNumber first, then cardDescription. Swapping one
        // side only would exchange the two values on restore.
        cardNumber = in.readString();
        cardDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardDescription);
    }

    @Override
    public String toString() {
        // Produces text such as SubeRecharge{cardNumber='123', cardDescription='Home'}.
        return "SubeRecharge{" + "cardNumber='" + cardNumber + '\'' + ", cardDescription='"
            + cardDescription + '\'' + '}';
    }
}

/*
 * Immutable money value split into display parts: the currency id, the symbol, the whole part, the
 * separator and the cents, plus an int value. It can travel between Android components as a
 * Parcelable.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Amount implements Parcelable {

    private final String currencyId;
    private final String symbol;
    private final String symbolText;
    private final String fraction;
    private final String decimalSeparator;
    private final String cents;
    private final String centsText;
    private final int value;

    /**
     * Used when no data is supplied. Every text becomes an empty string and value becomes 0, so a
     * blank Amount holds no nulls.
     */
    public Amount() {

        currencyId = "";
        symbol = "";
        symbolText = "";
        fraction = "";
        decimalSeparator = "";
        cents = "";
        centsText = "";
        value = 0;
    }

    /**
     * Reads the seven strings and then the int in exactly the order writeToParcel writes them.
     * Changing the order on one side only would shift every later field.
     */
    protected Amount(final Parcel in) {

        currencyId = in.readString();
        symbol = in.readString();
        symbolText = in.readString();
        fraction = in.readString();
        decimalSeparator = in.readString();
        cents = in.readString();
        centsText = in.readString();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(currencyId);
        dest.writeString(symbol);
        dest.writeString(symbolText);
        dest.writeString(fraction);
        dest.writeString(decimalSeparator);
        dest.writeString(cents);
        dest.writeString(centsText);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {

        return hashCode();
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(final Parcel in) {

            return new Amount(in);
        }

        @Override
        public Amount[] newArray(final int size) {

            return new Amount[size];
        }
    };
}

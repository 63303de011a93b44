/*
 * Holds an input string and its placeholder, which travel through a Parcel, plus a name key and an
 * order key that are set only through setters.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInput implements Parcelable {
    public static final Creator<CardInput> CREATOR = new Creator<CardInput>() {
        @Override
        public CardInput createFromParcel(final Parcel source) {
            return new CardInput(source);
        }

        @Override
        public CardInput[] newArray(final int size) {
            return new CardInput[size];
        }
    };
    /**
     * Final, so it is set once by the Parcel constructor and has no setter.
     */
    private final String input;
    private final String placeholder;
    private String orderKey;

    private String nameKey;

    /**
     * Reads placeholder before input, matching writeToParcel. nameKey and orderKey are not in the
     * parcel, so they are null after unparcelling until their setters run.
     */
    public CardInput(final Parcel in) {
        this.placeholder = in.readString();
        this.input = in.readString();
    }

    public String getInput() {
        return input;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Placeholder first, then input; this order is the contract with CardInput(Parcel).
        dest.writeString(this.placeholder);
        dest.writeString(this.input);
    }
}

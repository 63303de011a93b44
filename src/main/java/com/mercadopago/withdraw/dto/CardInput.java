/*
 * Placeholder and input key for one entry of a card layout, parcelable; orderKey and nameKey are
 * set after creation through setters.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInput implements Parcelable {

    private final String placeholder;
    private final String input;

    /**
     * orderKey and nameKey are not written to the Parcel, so after a round trip they are null
     * until they are set again.
     */
    private String orderKey;
    private String nameKey;

    /**
     * Reads placeholder, then input, the same order writeToParcel uses; changing one order without
     * the other swaps the two values.
     */
    protected CardInput(Parcel in) {
        placeholder = in.readString();
        input = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeholder);
        dest.writeString(input);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardInput> CREATOR = new Creator<CardInput>() {
        @Override
        public CardInput createFromParcel(Parcel in) {
            return new CardInput(in);
        }

        @Override
        public CardInput[] newArray(int size) {
            return new CardInput[size];
        }
    };

    public String getPlaceholder() {
        return placeholder;
    }

    public String getInput() {
        return input;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }
}

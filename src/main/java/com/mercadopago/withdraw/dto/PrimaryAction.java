/*
 * Disabled flag, label and link of a screen's main button, parcelable; the Parcel constructor
 * reads the three fields in the order writeToParcel writes them.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimaryAction implements Parcelable {

    private boolean disabled;
    private String label;
    private String link;

    protected PrimaryAction(Parcel in) {
        // A non-zero byte reads as disabled, and writeToParcel writes 1 for true and 0 for false.
        disabled = in.readByte() != 0;
        label = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(label);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild PrimaryAction objects and arrays from a Parcel.
     */
    public static final Creator<PrimaryAction> CREATOR = new Creator<PrimaryAction>() {
        @Override
        public PrimaryAction createFromParcel(Parcel in) {
            return new PrimaryAction(in);
        }

        @Override
        public PrimaryAction[] newArray(int size) {
            return new PrimaryAction[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}

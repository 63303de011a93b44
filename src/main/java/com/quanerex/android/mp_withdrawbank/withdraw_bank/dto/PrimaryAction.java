/*
 * Describes an action button by label, link and disabled flag. Its only constructor reads a
 * Parcel, and it has getters but no setters.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimaryAction implements Parcelable {

    public static final Creator<PrimaryAction> CREATOR = new Creator<PrimaryAction>() {
        @Override
        public PrimaryAction createFromParcel(final Parcel source) {
            return new PrimaryAction(source);
        }

        @Override
        public PrimaryAction[] newArray(final int size) {
            return new PrimaryAction[size];
        }
    };

    private boolean disabled;

    private String label;

    private String link;

    public PrimaryAction(final Parcel in) {
        // disabled comes first as one byte, then label and link, and writeToParcel keeps that
        // order. Any nonzero byte reads as true.
        this.disabled = in.readByte() != 0;
        this.label = in.readString();
        this.link = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes 1 for disabled and 0 otherwise, ahead of the two strings the constructor reads
        // next.
        dest.writeByte((byte) (this.disabled ? 1 : 0));
        dest.writeString(this.label);
        dest.writeString(this.link);
    }
}

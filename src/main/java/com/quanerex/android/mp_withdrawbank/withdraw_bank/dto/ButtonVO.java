/*
 * Describes a button by label, link and disabled flag, and moves it through a Parcel. Result holds
 * two of these as its primary and secondary actions.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonVO implements Parcelable {
    public static final Creator<ButtonVO> CREATOR = new Creator<ButtonVO>() {
        @Override
        public ButtonVO createFromParcel(final Parcel source) {
            return new ButtonVO(source);
        }

        @Override
        public ButtonVO[] newArray(final int size) {
            return new ButtonVO[size];
        }
    };
    private boolean disable;
    private String label;
    private String link;

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(final boolean disable) {
        this.disable = disable;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes in the order disable, label, link, and ButtonVO(Parcel) must read in that same
        // order. The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.disable ? 1 : 0));
        dest.writeString(this.label);
        dest.writeString(this.link);
    }

    /**
     * Lets callers, and reflection-based readers such as Gson, create an empty button before its
     * fields are set.
     */
    public ButtonVO() {
    }

    public ButtonVO(final Parcel in) {
        // Any nonzero byte reads back as true.
        this.disable = in.readByte() != 0;
        this.label = in.readString();
        this.link = in.readString();
    }
}

/*
 * Button description (disabled flag, label, link) that can travel in a Parcel; the Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonVO implements Parcelable {

    private boolean disable;
    private String label;
    private String link;

    public ButtonVO() {
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }


    protected ButtonVO(Parcel in) {
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        disable = in.readByte() != 0;
        label = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (disable ? 1 : 0));
        dest.writeString(label);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ButtonVO> CREATOR = new Creator<ButtonVO>() {
        @Override
        public ButtonVO createFromParcel(Parcel in) {
            return new ButtonVO(in);
        }

        @Override
        public ButtonVO[] newArray(int size) {
            return new ButtonVO[size];
        }
    };
}

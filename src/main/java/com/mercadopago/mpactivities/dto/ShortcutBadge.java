/*
 * Carries a badge's text plus its text and background colour strings, written to the parcel as
 * three strings so it can travel inside a Shortcut.
 */
package com.mercadopago.mpactivities.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutBadge implements Parcelable {

    public String text;
    public String textColor;
    public String backgroundColor;

    public ShortcutBadge() {
    }

    /**
     * Field order here must match writeToParcel exactly, and any of the three strings may be null.
     */
    protected ShortcutBadge(Parcel in) {
        text = in.readString();
        textColor = in.readString();
        backgroundColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
    }

    @Override
    public int describeContents() {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ShortcutBadge> CREATOR = new Creator<ShortcutBadge>() {
        @Override
        public ShortcutBadge createFromParcel(Parcel in) {
            return new ShortcutBadge(in);
        }

        @Override
        public ShortcutBadge[] newArray(int size) {
            return new ShortcutBadge[size];
        }
    };
}

/*
 * A list entry that can be passed in a Parcel, carrying text and a selected flag from ListElement
 * plus its own phone flag. CREATOR rebuilds instances through the Parcel constructor. That
 * constructor must read back exactly what writeToParcel writes, in the same order.
 */
package com.quanerex.android.remedies.components.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

@KeepName
@Model
public class TextListElement extends ListElement {

    public static final Parcelable.Creator<TextListElement> CREATOR = new Parcelable.Creator<TextListElement>() {
        @Override
        public TextListElement createFromParcel(final Parcel source) {
            return new TextListElement(source);
        }

        @Override
        public TextListElement[] newArray(final int size) {
            return new TextListElement[size];
        }
    };

    /**
     * Final and set only by the constructors, so it is fixed once the element exists.
     */
    private final boolean phone;

    public TextListElement(final String text, final boolean phone, final boolean selected) {
        this.text = text;
        this.phone = phone;
        this.selected = selected;
    }

    /**
     * Reads the superclass part first, then text, phone and selected, mirroring writeToParcel.
     * Booleans travel as bytes, where 1 is written for true and any nonzero byte reads back as
     * true.
     */
    protected TextListElement(Parcel in) {
        super(in);
        text = in.readString();
        phone = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeByte((byte) (this.phone ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    public boolean isPhone() {
        return phone;
    }
}

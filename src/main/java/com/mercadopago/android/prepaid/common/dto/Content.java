/*
 * Immutable pair of a text and its format string, used as the label unit inside Button,
 * DataInputView, HelpPanel and InformationView. It travels through a Parcel as text, then format.
 * The constructor takes (text, format), not the order the fields are declared in, and both are
 * Strings, so swapped arguments still compile.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Content implements Parcelable {
    private final String format;

    private final String text;

    public Content(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getFormat() {
        return this.format;
    }

    public String getText() {
        return this.text;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Content{text:");
        sb.append(this.text);
        sb.append(", format:");
        sb.append(this.format);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match Content(Parcel): text first, then format.
        dest.writeString(this.text);
        dest.writeString(this.format);
    }

    public Content(Parcel parcel) {
        this.text = parcel.readString();
        this.format = parcel.readString();
    }

    /**
     * Parcelable factory used by the containing types' createTypedArrayList calls to rebuild
     * Content lists.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override // android.os.Parcelable.Creator
        public Content createFromParcel(Parcel parcel) {
            return new Content(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Content[] newArray(int i) {
            return new Content[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}

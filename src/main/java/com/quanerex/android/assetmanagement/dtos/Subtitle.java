/*
 * Holds a text string and a style string and moves them through Android Parcels, with text written
 * and read first and style second. The Parcel constructor and writeToParcel must keep that shared
 * order. CREATOR is the entry point Parcel uses to rebuild instances and arrays, and toString
 * lists both values quoted.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Subtitle implements Parcelable {

    /**
     * Description of text.
     */
    public final String text;

    /**
     * Style of text.
     */
    public final String style;

    /**
     * Constructor.
     *
     * @param text  text of the field.
     * @param style style of the field.
     */
    public Subtitle(final String text, final String style) {
        this.text = text;
        this.style = style;
    }

    /**
     * Reading style before text would swap the two strings, since Parcel stores values by position
     * only. Either string may be null.
     */
    protected Subtitle(Parcel in) {
        this.text = in.readString();
        this.style = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.text);
        dest.writeString(this.style);
    }

    @Override public String toString() {
        return "Subtitle{" +
            "text='" + this.text + '\'' +
            ", style='" + this.style + '\'' +
            '}';
    }

    /** Subtitle auto-interface creator. */
    public static final Creator<Subtitle> CREATOR = new Creator<Subtitle>() {

        @Override public Subtitle createFromParcel(final Parcel source) {
            return new Subtitle(source);
        }

        @Override public Subtitle[] newArray(final int size) {
            return new Subtitle[size];
        }
    };
}

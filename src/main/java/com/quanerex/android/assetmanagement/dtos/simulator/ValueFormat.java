/*
 * Holds the singular and plural forms of a label, and writes and reads them through a Parcel as
 * two strings in that order.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ValueFormat implements Parcelable {

    public static final Creator<ValueFormat> CREATOR = new Creator<ValueFormat>() {
        @Override
        public ValueFormat createFromParcel(final Parcel in) {
            return new ValueFormat(in);
        }

        @Override
        public ValueFormat[] newArray(final int size) {
            return new ValueFormat[size];
        }
    };
    public final String singular;

    public final String plural;

    /**
     * Both strings are read in write order. Because both are plain strings, swapping the reads
     * would not fail but would silently exchange singular and plural.
     */
    protected ValueFormat(final Parcel in) {
        this.singular = in.readString();
        this.plural = in.readString();
    }

    /**
     * Either form may be null, and Parcel's string methods keep a null as null on the way back.
     */
    public ValueFormat(final String singular, final String plural) {
        this.singular = singular;
        this.plural = plural;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.singular);
        dest.writeString(this.plural);
    }

    @Override
    public String toString() {
        return "ValueFormat{" +
                "singular='" + singular + '\'' +
                ", plural='" + plural + '\'' +
                '}';
    }
}

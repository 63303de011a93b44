/*
 * Model of a text label with a lines count that is 1 by default. It is parcelled as the value and
 * then the count, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class NotifCenterLabel implements Parcelable {

    /**
     * Stays 1 unless it is set, both here and through the one-argument constructor.
     */
    private int lines = 1;
    private String value;

    public NotifCenterLabel() {
    }

    public int getLines() {
        return lines;
    }

    public String getValue() {
        return value;
    }

    public void setLines(final int lines) {
        this.lines = lines;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.value);
        dest.writeInt(this.lines);
    }

    public NotifCenterLabel(final String value, final int lines) {
        this.value = value;
        this.lines = lines;
    }

    public NotifCenterLabel(final String value) {
        this(value, 1);
    }

    /**
     * Reads value before lines to match writeToParcel; the default of 1 is overwritten by whatever
     * was written.
     */
    public NotifCenterLabel(final Parcel in) {
        this.value = in.readString();
        this.lines = in.readInt();
    }

    public static final Parcelable.Creator<NotifCenterLabel> CREATOR = new Parcelable.Creator<NotifCenterLabel>() {
        @Override
        public NotifCenterLabel createFromParcel(final Parcel source) {
            return new NotifCenterLabel(source);
        }

        @Override
        public NotifCenterLabel[] newArray(final int size) {
            return new NotifCenterLabel[size];
        }
    };
}

package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * A chart header with a title, the previous year, the last earning and the amount.
 */
@Model
public class Header implements Parcelable {

    /**
     * Previous year of the field.
     */
    public final Integer previousYear;

    /**
     * Title of the field.
     */
    public final String title;

    /**
     * Last earning of the field.
     */
    public final Earning lastEarning;

    /**
     * Amount of the field
     */
    public final Amount amount;

    /**
     * Constructor.
     *
     * @param previousYear previous year of the field.
     * @param title        title of the field.
     * @param lastEarning  last earning of the field.
     * @param amount       amount of the field.
     */
    public Header(final Integer previousYear, final String title, final Earning lastEarning, final Amount amount) {
        this.previousYear = previousYear;
        this.title = title;
        this.lastEarning = lastEarning;
        this.amount = amount;
    }

    protected Header(Parcel in) {
        // readInt always yields a number, so a previousYear that was null before parceling comes
        // back as 0, never null. Example: Header(null, ...) reads back with previousYear 0.
        this.previousYear = in.readInt();
        this.title = in.readString();
        this.lastEarning = in.readParcelable(Earning.class.getClassLoader());
        // The nested objects follow the year and title in the same order writeToParcel writes
        // them.
        this.amount = in.readParcelable(Amount.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        // a missing year is written as 0
        dest.writeInt(this.previousYear == null ? 0 : previousYear);
        dest.writeString(this.title);
        dest.writeParcelable(this.lastEarning, flags);
        dest.writeParcelable(this.amount, flags);
    }

    @Override public String toString() {
        return "Header{" +
            "previousYear=" + this.previousYear +
            ", title='" + this.title + '\'' +
            ", lastEarning=" + this.lastEarning +
            ", amount=" + this.amount +
            '}';
    }

    /**
     * Header auto-interface creator.
     */
    public static final Creator<Header> CREATOR = new Creator<Header>() {

        @Override
        public Header createFromParcel(final Parcel source) {
            return new Header(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Header[] newArray(final int size) {
            return new Header[size];
        }

    };
}

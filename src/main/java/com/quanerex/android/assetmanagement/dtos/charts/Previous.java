/*
 * Holds a year value and an optional month value as BigDecimal numbers and makes them Parcelable.
 * Both numbers travel as strings: the year as its BigDecimal.toString form, and the month as its
 * string or as an empty string when absent. The Parcel constructor parses them back. The year must
 * be non-null before writeToParcel is called, since its toString is invoked directly.
 */
package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.utils.StringUtils;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;

@Model
public class Previous implements Parcelable {

    /**
     * Value of the year.
     */
    public final BigDecimal year;

    /**
     * Value of the month, may be null.
     */
    public final BigDecimal month;


    /**
     * Constructor.
     *
     * @param year  year value.
     * @param month month value.
     */
    public Previous(final BigDecimal year, final BigDecimal month) {
        this.year = year;
        this.month = month;
    }

    protected Previous(Parcel in) {
        // new BigDecimal(String) accepts any toString output, including exponent forms such as
        // "1E+3", so both value and scale survive the round trip.
        this.year = new BigDecimal(in.readString());
        final String monthString = in.readString();
        // an empty string stands for a missing month
        this.month = StringUtils.isEmpty(monthString) ? null : new BigDecimal(monthString);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.year.toString());
        // A month of 0.25 is sent as "0.25" and parsed back to the same value, while a null month
        // is sent as the empty string so the reader restores null.
        if (this.month == null) {
            dest.writeString("");
        } else {
            dest.writeString(this.month.toString());
        }
    }

    @Override public String toString() {
        return "Previous{" + "year=" + this.year + ", month=" + this.month + '}';
    }

    /** Previous auto-interface creator. */
    public static final Creator<Previous> CREATOR = new Creator<Previous>() {

        @Override
        public Previous createFromParcel(final Parcel source) {
            return new Previous(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Previous[] newArray(final int size) {
            return new Previous[size];
        }
    };
}

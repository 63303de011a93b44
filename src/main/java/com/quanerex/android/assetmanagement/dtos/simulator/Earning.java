/*
 * Pairs an earning rate with the ValueFormat used to label it and makes the pair Parcelable. The
 * rate is sent as text, with an empty string standing for a missing rate, and the format follows
 * as a nested Parcelable.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.utils.StringUtils;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.math.BigDecimal;

@Model
public class Earning implements Parcelable {

    public static final Creator<Earning> CREATOR = new Creator<Earning>() {
        @Override
        public Earning createFromParcel(final Parcel in) {
            return new Earning(in);
        }

        @Override
        public Earning[] newArray(final int size) {
            return new Earning[size];
        }
    };
    public final BigDecimal rate;

    public final ValueFormat valueFormat;

    public Earning(final BigDecimal rate, final ValueFormat valueFormat) {
        this.rate = rate;
        this.valueFormat = valueFormat;
    }

    /**
     * Mirrors writeToParcel: an empty rate string gives a null rate, and any other text is parsed
     * with new BigDecimal.
     */
    protected Earning(final Parcel in) {
        String rateString = in.readString();
        this.rate = StringUtils.isEmpty(rateString) ? null : new BigDecimal(rateString);
        this.valueFormat = in.readParcelable(ValueFormat.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writing an empty string instead of null keeps the read side to a single isEmpty check.
        // For example, a rate of 0.05 is written as "0.05" and read back unchanged.
        if (rate == null) {
            dest.writeString("");
        } else {
            dest.writeString(this.rate.toString());
        }
        dest.writeParcelable(this.valueFormat, flags);
    }

    @Override
    public String toString() {
        return "Earning{" +
                "rate=" + rate +
                ", valueFormat=" + valueFormat +
                '}';
    }
}

/*
 * Pairs a Money value with a Percentage so the two can be sent between Android components as one
 * Parcelable. getType always reports the fixed tag "indicator". The Parcel constructor reads the
 * two nested objects in the same order that writeToParcel writes them: money first, then
 * percentage.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class Indicator implements Parcelable, Typed {

    @Expose
    public static final String TYPE = "indicator";

    /**
     * Android finds this public static CREATOR by reflection and uses it to rebuild Indicator
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<Indicator> CREATOR = new Parcelable.Creator<Indicator>() {

        @Override
        public Indicator createFromParcel(Parcel in) {
            return new Indicator(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public Indicator[] newArray(final int size) {
            // The returned array holds only nulls; the caller fills each slot.
            return new Indicator[size];
        }
    };

    public final Money money;
    public final Percentage percentage;

    public Indicator(Money money, Percentage percentage) {
        this.money = money;
        this.percentage = percentage;
    }

    protected Indicator(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so the class name stored in
        // the parcel can be resolved. A null written by writeParcelable comes back as null.
        money = in.readParcelable(Money.class.getClassLoader());
        percentage = in.readParcelable(Percentage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes would also require swapping the two reads in the Parcel
        // constructor.
        dest.writeParcelable(money, flags);
        dest.writeParcelable(percentage, flags);
    }

    @Override
    public String toString() {
        return "Indicator{" +
                "money=" + money +
                ", percentage=" + percentage +
                '}';
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

/*
 * Groups a total Earning with a list of itemised Earning entries and makes the group Parcelable.
 * writeToParcel writes the total and then the list, and the Parcel constructor reads them back in
 * that order.
 */
package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@Model
public class Breakdown implements Parcelable {

    public final Earning total;

    public final List<Earning> items;

    public Breakdown(Earning total, List<Earning> items) {
        this.total = total;
        this.items = items;
    }

    protected Breakdown(Parcel in) {
        // Earning's class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.total = in.readParcelable(Earning.class.getClassLoader());
        // createTypedArrayList uses Earning.CREATOR to rebuild each element written by
        // writeTypedList. A list written as null comes back as null, and an empty list comes back
        // as an empty ArrayList.
        this.items = in.createTypedArrayList(Earning.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.total, flags);
        dest.writeTypedList(this.items);
    }

    public static final Creator<Breakdown> CREATOR = new Creator<Breakdown>() {
        @Override
        public Breakdown createFromParcel(Parcel source) {
            return new Breakdown(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Breakdown[] newArray(int size) {
            return new Breakdown[size];
        }
    };
}

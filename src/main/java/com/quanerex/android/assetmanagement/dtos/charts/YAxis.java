/*
 * Holds three Amount values for the top, middle and bottom of a Y axis and makes them Parcelable.
 * Each Amount is written as a nested Parcelable in top, middle, bottom order and read back in that
 * same order, so the three must never be reordered on one side only.
 */
package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class YAxis implements Parcelable {

    /**
     * Top of Y axis
     */
    public final Amount top;

    /**
     * Middle of Y axis
     */
    public final Amount middle;

    /**
     * Bottom of Y axis
     */
    public final Amount bottom;

    /**
     * Constructor.
     *
     * @param top    top of the field
     * @param middle middle of the field
     * @param bottom bottom of the field
     */
    public YAxis(final Amount top, final Amount middle, final Amount bottom) {
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }

    protected YAxis(Parcel in) {
        // Each read passes Amount's class loader so the class name stored by writeParcelable can
        // be resolved. A null position is written as a null marker and comes back as null.
        this.top = in.readParcelable(Amount.class.getClassLoader());
        this.middle = in.readParcelable(Amount.class.getClassLoader());
        this.bottom = in.readParcelable(Amount.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.top, flags);
        dest.writeParcelable(this.middle, flags);
        dest.writeParcelable(this.bottom, flags);
    }

    /**
     * YAxis auto-interface creator.
     */
    public static final Creator<YAxis> CREATOR = new Creator<YAxis>() {

        @Override
        public YAxis createFromParcel(final Parcel source) {
            return new YAxis(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public YAxis[] newArray(final int size) {
            return new YAxis[size];
        }
    };
}

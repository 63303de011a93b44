/*
 * Holds a slider's integer range and step, and copies the three ints into and out of a Parcel in
 * the order min, max, step.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SliderValues implements Parcelable {

    public static final Creator<SliderValues> CREATOR = new Creator<SliderValues>() {
        @Override
        public SliderValues createFromParcel(final Parcel in) {
            return new SliderValues(in);
        }

        @Override
        public SliderValues[] newArray(final int size) {
            return new SliderValues[size];
        }
    };
    public final int min;

    public final int max;

    public final int step;

    /**
     * Ints are read by position only, so swapping two reads silently exchanges their values. For
     * example, min 0 and max 100 would come back as min 100 and max 0.
     */
    protected SliderValues(final Parcel in) {
        this.min = in.readInt();
        this.max = in.readInt();
        this.step = in.readInt();
    }

    /**
     * Values are stored as given, with no check that min is below max or that step is positive.
     */
    public SliderValues(final int min, final int max, final int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeInt(this.step);
    }

    @Override
    public String toString() {
        return "SliderValues{" +
                "min=" + min +
                ", max=" + max +
                ", step=" + step +
                '}';
    }
}

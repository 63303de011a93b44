/*
 * Describes one slider: a title, a ValueFormat with singular and plural labels, and the
 * SliderValues range. These travel through a Parcel as a string followed by two nested
 * Parcelables.
 */
package com.quanerex.android.assetmanagement.dtos.simulator;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Slider implements Parcelable {

    public static final Creator<Slider> CREATOR = new Creator<Slider>() {
        @Override
        public Slider createFromParcel(final Parcel in) {
            return new Slider(in);
        }

        @Override
        public Slider[] newArray(final int size) {
            return new Slider[size];
        }
    };
    public final String title;

    public final ValueFormat valueFormat;

    public final SliderValues sliderValues;

    /**
     * Reads title, valueFormat and sliderValues in the order writeToParcel writes them, and each
     * nested part uses its own class loader.
     */
    protected Slider(final Parcel in) {
        this.title = in.readString();
        this.valueFormat = in.readParcelable(ValueFormat.class.getClassLoader());
        this.sliderValues = in.readParcelable(SliderValues.class.getClassLoader());
    }

    /**
     * Fields are kept as given. A null valueFormat or sliderValues is accepted and comes back as
     * null after a parcel round trip.
     */
    public Slider(final String title,
                  final ValueFormat valueFormat,
                  final SliderValues sliderValues) {
        this.title = title;
        this.valueFormat = valueFormat;
        this.sliderValues = sliderValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.valueFormat, flags);
        dest.writeParcelable(this.sliderValues, flags);
    }

    @Override
    public String toString() {
        return "Slider{" +
                "title='" + title + '\'' +
                ", valueFormat=" + valueFormat +
                ", sliderValues=" + sliderValues +
                '}';
    }
}

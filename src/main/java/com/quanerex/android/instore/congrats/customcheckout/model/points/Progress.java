/*
 * Mutable Parcelable holding a percentage, a level color and a level number. It is built from a
 * Parcel via CREATOR or from a Builder. The boxed numbers go through writeValue/readValue, which
 * store a type tag before each value, so a null percentage or level survives the round trip.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Progress.
 */
@Model
@SuppressWarnings("PMD")
public class Progress implements Parcelable {
    /**
     * percentage.
     */
    public Float percentage;
    /**
     * levelColor.
     */
    public String levelColor;
    /**
     * levelNumber.
     */
    public Integer levelNumber;

    public Progress(Parcel in) {
        // readValue returns the object tagged at write time; for example, 0.5f written as a Float
        // comes back as Float 0.5, which the cast accepts.
        percentage = (Float) in.readValue(Double.class.getClassLoader());
        levelColor = in.readString();
        // A null levelNumber was written as a null tag and reads back as null rather than zero.
        levelNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel in) {
            return new Progress(in);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order percentage, levelColor, levelNumber must match the Parcel constructor, or the
        // values shift and the casts there fail.
        dest.writeValue(percentage);
        dest.writeString(levelColor);
        dest.writeValue(levelNumber);
    }

    public Progress(Builder builder) {
        percentage = builder.percentage;
        levelColor = builder.levelColor;
        levelNumber = builder.levelNumber;
    }

    public static class Builder {
        Float percentage;
        String levelColor;
        Integer levelNumber;
    }
}

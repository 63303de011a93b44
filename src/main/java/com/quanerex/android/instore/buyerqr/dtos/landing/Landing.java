/*
 * Immutable landing content: an image, three texts, two Action buttons, an offline flag and
 * tracking info. It is built from a Builder or rebuilt from a Parcel, so Android components can
 * pass it between each other. writeToParcel and the Parcel constructor must use the same field
 * order and types. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;
import com.quanerex.android.instore.buyerqr.dtos.TrackInfo;

import java.io.Serializable;

@Model
public class Landing implements Parcelable, Serializable {

    public final String image;
    public final String title;
    public final String subtitle;
    public final Action firstButton;
    public final Action secondButton;
    public final boolean showOffline;
    public final TrackInfo trackInfo;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, two Actions, one byte, then
     * TrackInfo. Reordering either side shifts every later field.
     */
    public Landing(Parcel in) {
        image = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // Action's class loader is passed so the parcel can locate the concrete Parcelable class
        // when unmarshalling.
        firstButton = in.readParcelable(Action.class.getClassLoader());
        secondButton = in.readParcelable(Action.class.getClassLoader());
        // The boolean travels as a byte, so any nonzero value reads back as true and only 0 reads
        // back as false.
        showOffline = in.readByte() != 0;
        trackInfo = in.readParcelable(TrackInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(firstButton, flags);
        dest.writeParcelable(secondButton, flags);
        dest.writeByte((byte) (showOffline ? 1 : 0));
        dest.writeParcelable(trackInfo, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Landing objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Landing> CREATOR = new Parcelable.Creator<Landing>() {
        @Override
        public Landing createFromParcel(Parcel in) {
            return new Landing(in);
        }

        @Override
        public Landing[] newArray(int size) {
            return new Landing[size];
        }
    };

    /**
     * Copies builder values as they are, so a field the builder never set stays null or false.
     */
    public Landing(Builder builder) {
        this.image = builder.image;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.firstButton = builder.firstButton;
        this.secondButton = builder.secondButton;
        this.showOffline = builder.showOffline;
        this.trackInfo = builder.trackInfo;
    }


    public static class Builder {

        String image;
        String title;
        String subtitle;
        Action firstButton;
        Action secondButton;
        boolean showOffline;
        TrackInfo trackInfo;

    }

}

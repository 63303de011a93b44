/*
 * Carries two strings, a title and a description, in a Parcelable so they can travel in a
 * fragment's arguments Bundle. The Parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR is the hook Android uses to rebuild the object.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.congrats.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class CongratsDescriptionFragmentData implements Parcelable {

    private final String descriptionTitle;
    private final String description;

    public CongratsDescriptionFragmentData(String descriptionTitle, String description) {
        this.descriptionTitle = descriptionTitle;
        this.description = description;
    }

    /**
     * Reads title then description, matching the write order in writeToParcel; changing one order
     * without the other swaps the fields.
     */
    protected CongratsDescriptionFragmentData(Parcel in) {
        this.descriptionTitle = in.readString();
        this.description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descriptionTitle);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * Package-private, so only classes in this package, such as the congrats fragment, read the
     * values.
     */
    String getDescriptionTitle() {
        return descriptionTitle;
    }

    String getDescription() {
        return description;
    }

    public static final Creator<CongratsDescriptionFragmentData> CREATOR = new Creator<CongratsDescriptionFragmentData>() {
        @Override
        public CongratsDescriptionFragmentData createFromParcel(Parcel in) {
            return new CongratsDescriptionFragmentData(in);
        }

        @Override
        public CongratsDescriptionFragmentData[] newArray(int size) {
            return new CongratsDescriptionFragmentData[size];
        }
    };
}

package com.quanerex.android.mgm.mgm.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class AvailableFlow implements Parcelable {

    public final String id;
    public final String actionIcon;
    public final String actionIconHigh;
    public final String label;
    public final String link;

    public AvailableFlow(final String id, final String actionIcon, final String actionIconHigh,
                         final String label, final String link) {
        this.id = id;
        this.actionIcon = actionIcon;
        this.actionIconHigh = actionIconHigh;
        this.label = label;
        this.link = link;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering only one side swaps
     * values between fields.
     */
    protected AvailableFlow(Parcel in) {
        this.id = in.readString();
        this.actionIcon = in.readString();
        this.actionIconHigh = in.readString();
        this.label = in.readString();
        this.link = in.readString();
    }

    /**
     * Parcelable requires this to rebuild instances from a Parcel.
     */
    public static final Creator<AvailableFlow> CREATOR = new Creator<AvailableFlow>() {
        @Override
        public AvailableFlow createFromParcel(Parcel in) {
            return new AvailableFlow(in);
        }

        @Override
        public AvailableFlow[] newArray(int size) {
            return new AvailableFlow[size];
        }
    };

    /**
     * Get the icon to be displayed: the non-hd icon by default, the hd version if the density of the device is >1.
     *
     * @param density A float representing the screen density of the device being used.
     * @return A String representing the image which will be displayed as the action.
     */
    public String getIcon(float density) {
        // The test is strictly greater than 1. A density of 1.0 gets actionIcon and 1.5 gets
        // actionIconHigh. Either icon may be null.
        return density > 1f ? actionIconHigh : actionIcon;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.actionIcon);
        dest.writeString(this.actionIconHigh);
        dest.writeString(this.label);
        dest.writeString(this.link);
    }
}

/*
 * Holds a partner name and an origin string, read from the JSON keys "partner_name" and "origin"
 * through Gson. The class is a Parcelable, so it can travel between Android components: CREATOR
 * rebuilds an instance from a Parcel through the Parcel constructor.
 */
package com.quanerex.android.loyalty_ui_components.components.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class TrackingInfo implements Parcelable {

    public static final Parcelable.Creator<TrackingInfo> CREATOR = new Parcelable.Creator<TrackingInfo>() {
        public TrackingInfo createFromParcel(Parcel parcel) {
            return new TrackingInfo(parcel);
        }

        public TrackingInfo[] newArray(int i) {
            return new TrackingInfo[i];
        }
    };

    @SerializedName("partner_name")
    private final String partnerName;

    @SerializedName("origin")
    private final String origin;

    /**
     * Reads the fields in the same order writeToParcel writes them, partner name first and then
     * origin. Changing either order alone would swap the two values.
     */
    public TrackingInfo(Parcel parcel) {
        this.partnerName = parcel.readString();
        this.origin = parcel.readString();
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getPartnerName() {
        return this.partnerName;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.partnerName);
        parcel.writeString(this.origin);
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public int describeContents() {
        return 0;
    }
}

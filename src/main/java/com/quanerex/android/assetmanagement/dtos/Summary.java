/*
 * Extends BaseInvestment with a tracking case string that Gson fills from the JSON key
 * "tracking_case" through SerializedName, and reports its kind as the fixed TYPE constant. Parcel
 * rebuilding goes through CREATOR and the protected constructor.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import com.google.gson.annotations.Expose;

@Model
public class Summary extends BaseInvestment implements Parcelable {

    @Expose
    public static final String TYPE = "summary";

    public static final Creator<Summary> CREATOR = new Creator<Summary>() {

        @Override
        public Summary createFromParcel(final Parcel source) {
            return new Summary(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Summary[] newArray(final int size) {
            return new Summary[size];
        }
    };

    /**
     * Tracking case of the summary.
     */
    @SerializedName(value = "tracking_case")
    public final String trackingCase;

    /**
     * The base class reads its fields from the Parcel first, so trackingCase is the last value
     * this constructor consumes.
     */
    protected Summary(final Parcel in) {
        super(in);
        this.trackingCase = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.trackingCase);
    }

    /**
     * Returns the fixed TYPE constant whatever the object's state.
     */
    @Override
    public String getType() {
        return TYPE;
    }
}

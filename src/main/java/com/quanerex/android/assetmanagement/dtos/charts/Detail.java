/*
 * Combines a list of disclaimer strings with a Breakdown and makes both Parcelable. In JSON the
 * list comes from the key "disclaimer" through Gson's SerializedName, even though the field is
 * named disclaimers. writeToParcel writes the string list and then the nested Breakdown, and the
 * Parcel constructor reads them in the same order.
 */
package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

@Model
public class Detail implements Parcelable {

    /**
     * Disclaimers of the field.
     */
    @SerializedName(value = "disclaimer")
    public final List<String> disclaimers;

    /**
     * Breakdown of the field.
     */
    public final Breakdown breakdown;

    /**
     * Constructor.
     *
     * @param disclaimers disclaimers of the field.
     * @param breakdown   breakdown of the field.
     */
    public Detail(final List<String> disclaimers, final Breakdown breakdown) {
        this.disclaimers = disclaimers;
        this.breakdown = breakdown;
    }

    protected Detail(Parcel in) {
        // createStringArrayList pairs with writeStringList and rebuilds the disclaimers as a new
        // ArrayList; a list written as null returns null.
        this.disclaimers = in.createStringArrayList();
        this.breakdown = in.readParcelable(Breakdown.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeStringList(this.disclaimers);
        dest.writeParcelable(this.breakdown, flags);
    }

    /**
     * Breakdown declares no toString, so its part of this output is the default
     * class-name-and-hash form from Object.
     */
    @Override public String toString() {
        return "Detail{" +
            "disclaimers=" + this.disclaimers +
            ", breakdown=" + this.breakdown +
            '}';
    }

    /**
     * Detail auto-interface creator.
     */
    public static final Creator<Detail> CREATOR = new Creator<Detail>() {

        @Override
        public Detail createFromParcel(final Parcel source) {
            return new Detail(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Detail[] newArray(final int size) {
            return new Detail[size];
        }
    };
}

/*
 * Wraps a single redirect link string and makes it Parcelable, so it can be put in an Intent or
 * Bundle. writeToParcel writes the one string and the Parcel constructor reads it back. CREATOR
 * rebuilds single objects and typed arrays for Parcel.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class SplitterResponse implements Parcelable {

    /**
     * Link the user is redirected to.
     */
    public final String redirectLink;

    /**
     * Constructor.
     *
     * @param redirectLink redirectLink of the field.
     */
    public SplitterResponse(final String redirectLink) {
        this.redirectLink = redirectLink;
    }

    protected SplitterResponse(Parcel in) {
        // A null link written by writeString is read back here as null.
        this.redirectLink = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.redirectLink);
    }

    @Override public String toString() {
        return "SplitterResponse{" +
            "redirectLink='" + this.redirectLink + '\'' +
            '}';
    }

    /** SplitterResponse auto-interface creator. */
    public static final Creator<SplitterResponse> CREATOR = new Creator<SplitterResponse>() {

        @Override
        public SplitterResponse createFromParcel(final Parcel source) {
            return new SplitterResponse(source);
        }

        // Under the Parcelable contract the array is returned with null slots and filled
        // afterwards, so the uninitialised array the static check flags is expected.
        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public SplitterResponse[] newArray(final int size) {
            return new SplitterResponse[size];
        }
    };
}

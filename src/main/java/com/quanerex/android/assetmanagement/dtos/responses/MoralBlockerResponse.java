/*
 * Wraps two Parcelable parts of a response, a blocker screen and a congratulation, so the pair can
 * be built from JSON and passed between Android components. Gson fills the fields from the keys
 * main_screen and congrats. The Parcel constructor and writeToParcel carry the fields in the order
 * blocker, then congrat.
 */
package com.quanerex.android.assetmanagement.dtos.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.assetmanagement.dtos.Congrat;
import com.quanerex.android.assetmanagement.dtos.MoralBlocker;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MoralBlockerResponse implements Parcelable {

    public static final Parcelable.Creator<MoralBlockerResponse> CREATOR = new Parcelable.Creator<MoralBlockerResponse>() {
        @Override
        public MoralBlockerResponse createFromParcel(final Parcel in) {
            return new MoralBlockerResponse(in);
        }

        @Override
        public MoralBlockerResponse[] newArray(final int size) {
            return new MoralBlockerResponse[size];
        }
    };
    /**
     * SerializedName lets the Java field name differ from the JSON key. The field can be renamed
     * freely, but changing the annotation value changes which JSON key is read.
     */
    @SerializedName("main_screen")
    public final MoralBlocker blocker;

    @SerializedName("congrats")
    public final Congrat congrat;

    public MoralBlockerResponse(final MoralBlocker blocker,
                                final Congrat congrat) {
        this.blocker = blocker;
        this.congrat = congrat;
    }

    /**
     * Each part is read with its own type's class loader, and a null written by writeParcelable
     * comes back as null.
     */
    protected MoralBlockerResponse(final Parcel in) {
        this.blocker = in.readParcelable(MoralBlocker.class.getClassLoader());
        this.congrat = in.readParcelable(Congrat.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.blocker, flags);
        dest.writeParcelable(this.congrat, flags);
    }

    @Override
    public String toString() {
        return "MoralBlockerResponse{" +
                "blocker=" + blocker +
                ", congrat=" + congrat +
                '}';
    }
}

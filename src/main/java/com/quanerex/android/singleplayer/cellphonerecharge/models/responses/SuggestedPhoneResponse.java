/*
 * Wraps the suggested-phones reply: the recharged_phones list and the single associated_phone,
 * both filled by Gson. Parcelable support lets the reply travel in a Bundle or Intent. The fields
 * are final and are set only by the parcel constructor or during deserialization.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.SuggestedPhone;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public final class SuggestedPhoneResponse implements Parcelable {

    @Override
    public String toString() {
        return "SuggestedPhoneResponse{" +
                "rechargedPhones=" + rechargedPhones +
                ", associatedPhone=" + associatedPhone +
                '}';
    }

    @SerializedName("recharged_phones")
    public final List<SuggestedPhone> rechargedPhones;

    @SerializedName("associated_phone")
    public final SuggestedPhone associatedPhone;

    /**
     * Must read in the same order writeToParcel writes: first the typed list, built with
     * SuggestedPhone.CREATOR, then the associated phone, loaded with SuggestedPhone's class
     * loader.
     */
    protected SuggestedPhoneResponse(final Parcel in) {
        this.rechargedPhones = in.createTypedArrayList(SuggestedPhone.CREATOR);
        this.associatedPhone = in.readParcelable(SuggestedPhone.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(this.rechargedPhones);
        dest.writeParcelable(this.associatedPhone, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuggestedPhoneResponse> CREATOR = new Creator<SuggestedPhoneResponse>() {
        @Override
        public SuggestedPhoneResponse createFromParcel(final Parcel in) {
            return new SuggestedPhoneResponse(in);
        }

        // Returns an array of nulls for the Parcelable framework to fill, which is why the
        // uninitialized-array warning is suppressed.
        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public SuggestedPhoneResponse[] newArray(final int size) {
            return new SuggestedPhoneResponse[size];
        }
    };
}

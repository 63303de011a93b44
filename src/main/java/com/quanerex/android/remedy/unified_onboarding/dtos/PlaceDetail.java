/*
 * Carries a place identifier with its session and onboarding tokens between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor use the same field order (placeId,
 * sessionToken, onboardingToken), so any new field must be written and read at the same position
 * in both.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class PlaceDetail implements Parcelable {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PlaceDetail> CREATOR = new CreatorFactory(17);

    public final String placeId;
    public final String sessionToken;
    /**
     * The only non-final field, so it can be replaced after construction while placeId and
     * sessionToken stay fixed.
     */
    public String onboardingToken;

    public PlaceDetail(final String id, final String sessionToken, final String onboardingToken) {
        this.placeId = id;
        this.sessionToken = sessionToken;
        this.onboardingToken = onboardingToken;
    }

    @Override
    public String toString() {
        return "PlaceDetail{" +
                "place_id='" + this.placeId + '\'' +
                ", session_token='" + this.sessionToken + '\'' +
                ", onboarding_token='" + this.onboardingToken + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.placeId);
        dest.writeString(this.sessionToken);
        dest.writeString(this.onboardingToken);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; a null string written there
     * reads back as null.
     */
    public PlaceDetail(final Parcel in) {
        this.placeId = in.readString();
        this.sessionToken = in.readString();
        this.onboardingToken = in.readString();
    }

}

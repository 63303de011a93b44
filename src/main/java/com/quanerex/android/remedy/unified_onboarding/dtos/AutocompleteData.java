/*
 * Parcelable pair of a nullable input string and a session token, written and read in the same
 * order.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class AutocompleteData implements Parcelable {

    public static final Parcelable.Creator<AutocompleteData> CREATOR = new CreatorFactory(4);

    public final String input;

    public final String sessionToken;

    /**
     * Reads input and then sessionToken, matching writeToParcel. readString returns null where
     * null was written, so absent values survive a round trip.
     */
    public AutocompleteData(Parcel in) {
        input = in.readString();
        sessionToken = in.readString();
    }

    @Override
    public String toString() {
        return "AutocompleteData{" +
                "input='" + input + '\'' +
                ", session_token='" + sessionToken + '\'' +
                '}';
    }

    /**
     * Both fields are final, so an instance keeps these two strings for its whole life.
     */
    public AutocompleteData(final String input, final String sessionToken) {
        this.input = input;
        this.sessionToken = sessionToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(input);
        dest.writeString(sessionToken);
    }
}

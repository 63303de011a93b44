/*
 * Base data for one onboarding challenge: a token, track id and initiative, a last-challenge flag,
 * a list of validations and a list of errors. Subclasses call super(in) before reading their own
 * fields and super.writeToParcel before writing them, so these values sit at the front of the
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order; the getters
 * expose the fields.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.OUError;
import com.quanerex.android.remedy.unified_onboarding.dtos.Validation;

import java.util.List;

@Model
public class OUChallenge implements Parcelable {

    // The shared creator picks the type to build from its index.
    public static final Parcelable.Creator<OUChallenge> CREATOR = new ChallengeCreator(0);
    /**
     * The three strings are read and written first, in this declared order.
     */
    public final String token, trackId, trackInitiative;
    public final List<Validation> validations;
    public final boolean isLastChallenge;
    public final List<OUError> errors;

    public OUChallenge(final Parcel in) {
        this.token = in.readString();
        this.trackId = in.readString();
        this.trackInitiative = in.readString();
        // The flag travels as one byte: 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        this.isLastChallenge = in.readByte() != 0;
        // The lists come after the flag; a null list is written as a count of -1 and read back as
        // null.
        this.validations = in.createTypedArrayList(Validation.CREATOR);
        this.errors = in.createTypedArrayList(OUError.CREATOR);
    }

    /**
     * Builds a challenge in code; OUSchedule passes its shared values through this constructor.
     */
    public OUChallenge(final String token, final String trackId, final String trackInitiative, final boolean isLastChallenge, final List<Validation> validations, final List<OUError> errors) {
        this.token = token;
        this.trackId = trackId;
        this.trackInitiative = trackInitiative;
        this.isLastChallenge = isLastChallenge;
        this.validations = validations;
        this.errors = errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.token);
        dest.writeString(this.trackId);
        dest.writeString(this.trackInitiative);
        // Written as a byte because the constructor reads the flag with readByte.
        dest.writeByte(this.isLastChallenge ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.validations);
        dest.writeTypedList(this.errors);
    }

    public List<OUError> getErrors() {
        return errors;
    }

    public String getToken() {
        return token;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackInitiative() {
        return trackInitiative;
    }

    public List<Validation> getValidations() {
        return validations;
    }

    public boolean isTheLastChallenge() {
        return isLastChallenge;
    }
}

/*
 * Error entry pairing a reason with the id of the component it targets, parceled as two nullable
 * strings.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class OUError implements Parcelable {

    public static final Creator<OUError> CREATOR = new CreatorFactory(13);

    public final String reason;

    public final String toComponentId;

    /**
     * Reads reason and then toComponentId, matching the order in writeToParcel.
     */
    public OUError(Parcel in) {
        reason = in.readString();
        toComponentId = in.readString();
    }

    @Override
    public String toString() {
        return "OUError{" +
                "reason='" + reason + '\'' +
                ", to_component_id='" + toComponentId + '\'' +
                '}';
    }

    /**
     * Plain constructor for building an error directly, outside the Parcel path.
     */
    public OUError(final String reason, final String toComponentId) {
        this.reason = reason;
        this.toComponentId = toComponentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        // Writes the target id last, so it must also stay last in the Parcel constructor.
        dest.writeString(toComponentId);
    }
}

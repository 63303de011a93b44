/*
 * Base component holding an id, type, track id and a list of validations. Action, Checkable, Logo
 * and OptionsGroup extend it and call its Parcel constructor and writeToParcel before their own
 * fields. As a result, these four fields always come first in any of those subclasses' parcels.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class OUComponent implements Parcelable {

    public static final Parcelable.Creator<OUComponent> CREATOR = new CreatorFactory(
            12);

    public final String id;

    public final String type;

    public final String trackId;

    /**
     * May be null; a null list is preserved through the Parcel by the typed-list marker.
     */
    public final List<Validation> validations;

    public OUComponent(final String id, final String type, final String trackId,
            final List<Validation> validations) {
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.validations = validations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(trackId);
        // Each Validation is written with its own writeToParcel, and the list is read back with
        // Validation.CREATOR in the constructor below.
        dest.writeTypedList(validations);
    }

    /**
     * Subclasses call this first and then keep reading from the same Parcel position where it
     * stops.
     */
    public OUComponent(Parcel in) {
        id = in.readString();
        type = in.readString();
        trackId = in.readString();
        validations = in.createTypedArrayList(Validation.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getType() {
        return type;
    }

    public List<Validation> getValidations() {
        return validations;
    }
}

/*
 * Logo component with three image strings: the current image, a placeholder and an edit-button
 * image. They are parceled after the base component fields.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Logo extends OUComponent {

    public static final Parcelable.Creator<Logo> CREATOR = new CreatorFactory(
                10);

    public final String image;

    public final String placeholderImage;

    public final String editButtonImage;

    /**
     * super(in) consumes id, type, trackId and validations first; the three image strings follow
     * in the same order writeToParcel appends them.
     */
    public Logo(Parcel in) {
        super(in);
        image = in.readString();
        placeholderImage = in.readString();
        editButtonImage = in.readString();
    }

    @Override
    public String toString() {
        return "Logo{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", track_id='" + trackId + '\'' +
                ", image='" + image + '\'' +
                ", placeholder_image='" + placeholderImage + '\'' +
                ", edit_button_image='" + editButtonImage + '\'' +
                '}';
    }

    /**
     * The base fields must be written before the image strings, because the Parcel constructor
     * reads them in that order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(image);
        dest.writeString(placeholderImage);
        dest.writeString(editButtonImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

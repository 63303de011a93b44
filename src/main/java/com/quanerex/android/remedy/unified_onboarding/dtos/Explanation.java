/*
 * Text-and-image explanation block made of an image reference, a title and a description, all
 * nullable strings parceled in that order.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Explanation implements Parcelable {

    public static final Parcelable.Creator<Explanation> CREATOR = new CreatorFactory(
            9);

    public final String image;

    public final String title;

    public final String description;

    /**
     * Reads image, title and description in the order writeToParcel writes them; swapping any two
     * would swap their values after a round trip.
     */
    public Explanation(Parcel in) {
        image = in.readString();
        title = in.readString();
        description = in.readString();
    }

    @Override
    public String toString() {
        return "ExplanationData{" +
                "image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Plain constructor for building an instance directly, bypassing the Parcel path.
     */
    public Explanation(final String image, final String title, final String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order in step with the Parcel constructor above.
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(description);
    }
}

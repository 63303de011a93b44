/*
 * Place result with an id, a title and latitude and longitude coordinates. It is parceled as two
 * strings followed by two doubles.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Place implements Parcelable {

    public static final Parcelable.Creator<Place> CREATOR = new CreatorFactory(
            16);

    public final String placeId;

    public final String title;

    public final Double latitude;

    public final Double longitude;

    /**
     * Reads placeId, title, latitude and longitude in the same order writeToParcel writes them.
     */
    public Place(Parcel in) {
        placeId = in.readString();
        title = in.readString();
        // The coordinates are read as raw doubles and boxed into the Double fields.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public String toString() {
        return "Place{" +
                "place_id='" + placeId + '\'' +
                ", title='" + title + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(title);
        // Latitude is written before longitude; swapping these two lines without swapping the
        // reads would swap the coordinates.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

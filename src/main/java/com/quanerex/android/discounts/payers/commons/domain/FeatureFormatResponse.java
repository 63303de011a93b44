/*
 * Holds background and text colour strings in final fields and carries them across Android
 * Parcels. Writing and reading use the same field order, and equality and hashing compare both
 * strings with null treated as a value.
 */
package com.quanerex.android.discounts.payers.commons.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class FeatureFormatResponse implements Parcelable {

    /**
     * The framework uses this creator to rebuild instances through the Parcel constructor and to
     * size arrays.
     */
    public static final Parcelable.Creator<FeatureFormatResponse> CREATOR =
        new Parcelable.Creator<FeatureFormatResponse>() {

            @Override
            public final FeatureFormatResponse createFromParcel(Parcel parcel) {
                return new FeatureFormatResponse(parcel);
            }

            @Override
            public final FeatureFormatResponse[] newArray(int size) {
                return new FeatureFormatResponse[size];
            }
        };
    private final String backgroundColor;
    private final String textColor;

    public FeatureFormatResponse(String backgroundColor, String textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Background must be written before text, since the Parcel constructor reads them back in
        // that order.
        out.writeString(backgroundColor);
        out.writeString(textColor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test lets a subclass instance compare equal when both strings match,
        // unlike the exact-class test in PillResponse.
        if (!(obj instanceof FeatureFormatResponse)) {
            return false;
        }
        FeatureFormatResponse featureFormatResponse = (FeatureFormatResponse) obj;
        if (getBackgroundColor() == null ? featureFormatResponse.getBackgroundColor() != null : !getBackgroundColor().equals(featureFormatResponse.getBackgroundColor())) {
            return false;
        }
        return getTextColor() == null ? featureFormatResponse.getTextColor() == null : getTextColor().equals(featureFormatResponse.getTextColor());
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as background*31 + text, with nulls counting as zero: a null
        // background with text "a" gives 0*31 + 97 = 97.
        return (((getBackgroundColor() == null ? 0 : getBackgroundColor().hashCode()) * 31) + (getTextColor() != null ? getTextColor().hashCode() : 0));
    }

    public FeatureFormatResponse(Parcel in) {
        backgroundColor = in.readString();
        textColor = in.readString();
    }
}

/*
 * Describes an error screen, made of an image id, a title, a subtitle and two action labels, read
 * from JSON by Gson and passed between Android components as a Parcelable. Parcel writing and
 * reading keep the five strings in one fixed order.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserErrorScreen implements Parcelable {

    /**
     * title and subtitle below have no SerializedName, so Gson matches them by field name, while
     * the other three fields map to snake_case keys.
     */
    @SerializedName("image_id")
    private String imageId;
    private String title;
    private String subtitle;
    @SerializedName("primary_action_label")
    private String primaryActionLabel;
    @SerializedName("secondary_action_label")
    private String secondaryActionLabel;

    /**
     * Reads the strings in the order writeToParcel wrote them; a mismatch would swap labels
     * between fields. CREATOR is the caller.
     */
    protected UserErrorScreen(final Parcel in) {
        imageId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        primaryActionLabel = in.readString();
        secondaryActionLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(imageId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(primaryActionLabel);
        dest.writeString(secondaryActionLabel);
    }

    public String getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrimaryActionLabel() {
        return primaryActionLabel;
    }

    public String getSecondaryActionLabel() {
        return secondaryActionLabel;
    }

    /**
     * Android calls this to rebuild instances from a parcel.
     */
    public static final Creator<UserErrorScreen> CREATOR = new Creator<UserErrorScreen>() {
        @Override
        public UserErrorScreen createFromParcel(final Parcel in) {
            return new UserErrorScreen(in);
        }

        @Override
        public UserErrorScreen[] newArray(final int size) {
            return new UserErrorScreen[size];
        }
    };
}

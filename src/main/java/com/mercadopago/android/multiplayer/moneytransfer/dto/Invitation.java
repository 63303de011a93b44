/*
 * Holds invitation texts read from JSON by Gson and passed between Android components as a
 * Parcelable. The fields are final and are filled only by Gson or by the private parcel
 * constructor. image and socialMessage have no getters and are only carried through the parcel.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Invitation implements Parcelable {
    @SerializedName("with_out_social_message")
    private final String withOutSocialMessage;
    @SerializedName("invitation_message")
    private final String invitationMessage;
    @SerializedName("button")
    private final String button;
    @SerializedName("image")
    private final String image;
    @SerializedName("social_message")
    private final String socialMessage;
    @SerializedName("description")
    private final String description;
    @SerializedName("title")
    private final String title;

    public String getWithOutSocialMessage() {
        return withOutSocialMessage;
    }

    public String getButton() {
        return button;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getInvitationMessage() {
        return invitationMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The seven strings are written in this exact order, and the parcel constructor reads them
        // in the same order; changing only one side would silently put values into the wrong
        // fields.
        dest.writeString(invitationMessage);
        dest.writeString(withOutSocialMessage);
        dest.writeString(image);
        dest.writeString(socialMessage);
        dest.writeString(button);
        dest.writeString(description);
        dest.writeString(title);
    }

    /**
     * Private, so parcels are turned back into objects only through CREATOR.
     */
    private Invitation(final Parcel in) {
        invitationMessage = in.readString();
        withOutSocialMessage = in.readString();
        image = in.readString();
        socialMessage = in.readString();
        button = in.readString();
        description = in.readString();
        title = in.readString();
    }

    /**
     * Android uses this field to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<Invitation> CREATOR = new Parcelable.Creator<Invitation>() {
        @Override
        public Invitation createFromParcel(final Parcel in) {
            return new Invitation(in);
        }

        @Override
        public Invitation[] newArray(final int size) {
            return new Invitation[size];
        }
    };
}

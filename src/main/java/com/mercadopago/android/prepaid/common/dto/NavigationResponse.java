/*
 * Navigation response model that adds a data string to the PrepaidModel fields. The parcel holds
 * the parent's block first, then data, then user, navigation, tracking, interaction and request
 * nodes. The Parcel constructor reads those sections in the same order: super(in) consumes the
 * parent block, including screen, and the later reads assign the five node fields again.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class NavigationResponse extends PrepaidModel implements Parcelable {

    /**
     * In this class it is set only by the Parcel constructor.
     */
    private final String data;

    public NavigationResponse(final Parcel in) {
        // Must run first because the parent's fields open the parcel.
        super(in);
        data = in.readString();
        // These reads assign the nodes again with the values from this class's own section of the
        // parcel.
        userNode = in.readParcelable(UserNode.class.getClassLoader());
        navigationNode = in.readParcelable(NavigationNode.class.getClassLoader());
        trackingNode = in.readParcelable(TrackingNode.class.getClassLoader());
        interactionNode = in.readParcelable(InteractionNode.class.getClassLoader());
        navigationRequest = in.readParcelable(NavigationRequest.class.getClassLoader());
    }

    public static final Creator<NavigationResponse> CREATOR = new Creator<NavigationResponse>() {
        @Override
        public NavigationResponse createFromParcel(final Parcel in) {
            return new NavigationResponse(in);
        }

        @Override
        public NavigationResponse[] newArray(final int size) {
            return new NavigationResponse[size];
        }
    };

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NavigationResponse{" +
            "data:" + data +
            ", userNode:" + userNode +
            ", navigationNode:" + navigationNode +
            ", trackingNode:" + trackingNode +
            ", interactionNode:" + interactionNode +
            ", navigationRequest:" + navigationRequest +
            "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent block goes first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(data);
        dest.writeParcelable(userNode, flags);
        dest.writeParcelable(navigationNode, flags);
        dest.writeParcelable(trackingNode, flags);
        dest.writeParcelable(interactionNode, flags);
        dest.writeParcelable(navigationRequest, flags);
    }
}

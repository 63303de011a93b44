/*
 * Carries one screen action (id, label, type, action type, deeplink, deeplink detail and tracking
 * path) mapped from JSON by Gson. It can be passed between Android components as Serializable or
 * as Parcelable. writeToParcel and the Parcel constructor must write and read the seven strings in
 * the same order, because a Parcel holds no field names.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable, Parcelable {
    /**
     * The Android framework uses this to rebuild Action instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override // android.os.Parcelable.Creator
        public Action createFromParcel(Parcel parcel) {
            return new Action(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Action[] newArray(int i) {
            return new Action[i];
        }
    };
    /**
     * Fixed so that serialized Action data stays readable while the field set stays compatible.
     */
    private static final long serialVersionUID = -5241772755530070804L;
    @SerializedName("action_type")
    private final String actionType;
    @SerializedName("deeplink")
    private final String deepLink;
    @SerializedName("deeplink_detail")
    private final String deepLinkDetail;
    private final String id;
    private final String label;
    @SerializedName("tracking_path")
    private final String trackingPath;
    private final String type;

    /**
     * The parameter order (id, deepLink, label, deepLinkDetail, and so on) differs from the parcel
     * order (id, deepLink, deepLinkDetail, label, and so on), so positional callers must follow
     * this signature.
     */
    public Action(String id, String deepLink, String label, String deepLinkDetail, String type, String actionType, String trackingPath) {
        this.id = id;
        this.deepLink = deepLink;
        this.deepLinkDetail = deepLinkDetail;
        this.label = label;
        this.type = type;
        this.actionType = actionType;
        this.trackingPath = trackingPath;
    }

    /**
     * Reads in the same order writeToParcel writes; reordering either side would put values into
     * the wrong fields.
     */
    public Action(Parcel parcel) {
        this.id = parcel.readString();
        this.deepLink = parcel.readString();
        this.deepLinkDetail = parcel.readString();
        this.label = parcel.readString();
        this.type = parcel.readString();
        this.actionType = parcel.readString();
        this.trackingPath = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getDeepLink() {
        return this.deepLink;
    }

    public String getDeepLinkDetail() {
        return this.deepLinkDetail;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTrackingPath() {
        return this.trackingPath;
    }

    public String getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.deepLink);
        parcel.writeString(this.deepLinkDetail);
        parcel.writeString(this.label);
        parcel.writeString(this.type);
        parcel.writeString(this.actionType);
        parcel.writeString(this.trackingPath);
    }
}

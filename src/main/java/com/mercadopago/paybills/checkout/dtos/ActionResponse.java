/*
 * Pairs a primary and a secondary Action, which Gson fills from the JSON keys "button" and "link".
 * Parceling delegates to Action's own parcel code for each one.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActionResponse implements Parcelable {

    @SerializedName("button")
    public final Action primary;
    @SerializedName("link")
    public final Action secondary;

    protected ActionResponse(Parcel in) {
        // Action's class loader lets readParcelable find Action.CREATOR. A null action written by
        // writeParcelable comes back as null here, so either field may be null after a round trip.
        primary = in.readParcelable(Action.class.getClassLoader());
        secondary = in.readParcelable(Action.class.getClassLoader());
    }

    public ActionResponse(Action primary, Action secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static final Creator<ActionResponse> CREATOR = new Creator<ActionResponse>() {
        @Override
        public ActionResponse createFromParcel(Parcel in) {
            return new ActionResponse(in);
        }

        @Override
        public ActionResponse[] newArray(int size) {
            return new ActionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order primary then secondary must match the parcel constructor above.
        dest.writeParcelable(primary, flags);
        dest.writeParcelable(secondary, flags);
    }

    @Override
    public String toString() {
        return "ActionResponse{" +
                "primary=" + primary +
                ", secondary=" + secondary +
                '}';
    }
}

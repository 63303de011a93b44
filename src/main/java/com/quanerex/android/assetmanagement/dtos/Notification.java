/*
 * Carries one notification item: four strings (id, viewType, description, icon), an Action, and a
 * flag for whether it can be dismissed. It parcels the strings first, then the Action, then the
 * flag as a single byte. The Parcel constructor reads them back in exactly that order. Here the
 * icon is a raw string, whereas OnBoarding uses an Icon object.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Notification implements Parcelable {

    public final String id;
    public final String viewType;
    public final String description;
    public final String icon;
    public final Action action;
    /**
     * A primitive boolean, so it defaults to false only if the caller passes false; it cannot be
     * null.
     */
    public final boolean isDismissible;

    public Notification(String id, String viewType, String description, String icon, Action action, boolean isDismissible) {
        this.id = id;
        this.viewType = viewType;
        this.description = description;
        this.icon = icon;
        this.action = action;
        this.isDismissible = isDismissible;
    }

    protected Notification(Parcel in) {
        // The four string reads follow writeToParcel's order; mixing up any two would shift values
        // between fields without any error.
        id = in.readString();
        viewType = in.readString();
        description = in.readString();
        icon = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        // The flag is stored as a byte, and any nonzero byte reads as true. The 1 written for true
        // and the 0 written for false therefore round-trip exactly.
        isDismissible = in.readByte() != 0;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {

        @Override
        public Notification createFromParcel(final Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(final int size) {
            return new Notification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(viewType);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeParcelable(action, flags);
        // Encodes true as 1 and false as 0. It must stay the last write because the constructor
        // reads it last.
        dest.writeByte((byte) (isDismissible ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Notification{" +
                "id='" + id + '\'' +
                ", viewType='" + viewType + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + icon + '\'' +
                ", action=" + action +
                ", isDismissible=" + isDismissible +
                '}';
    }
}

/*
 * Parcelable row of title, description, icon, type and an optional nested Action. Parcel reads
 * follow the write order: title, description, action, type, icon.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class Detail implements Parcelable {

    public final String title;
    public final String description;
    public final Action action;
    public final String type;
    public final String icon;

    /**
     * The nested action sits between the strings in the stream, so moving it on either side breaks
     * every later field.
     */
    protected Detail(Parcel in) {
        title = in.readString();
        description = in.readString();
        // Action's class loader is needed to find Action.CREATOR; a null action reads back as
        // null.
        action = in.readParcelable(Action.class.getClassLoader());
        type = in.readString();
        icon = in.readString();
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(action, flags);
        dest.writeString(type);
        dest.writeString(icon);
    }

    @Override
    public String toString() {
        return "Detail{" +
                "item='" + title + '\'' +
                ", description='" + description + '\'' +
                ", action=" + action +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}

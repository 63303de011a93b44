/*
 * Parcelable detail block with a description, a message, a list of Action objects and an icon. The
 * actions list goes through writeTypedList and createTypedArrayList, so Action.CREATOR rebuilds
 * each element. Reads and writes follow one order: description, message, actions, icon.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubeDetail implements Parcelable {

    public final String description;

    public final String message;

    public final List<Action> actions;

    public final String icon;

    /**
     * The only constructor reads from a Parcel, so in the shown code instances come from CREATOR.
     */
    protected SubeDetail(Parcel in) {
        description = in.readString();
        message = in.readString();
        // createTypedArrayList returns a new ArrayList built by Action.CREATOR; a null list
        // written by writeTypedList comes back as null.
        actions = in.createTypedArrayList(Action.CREATOR);
        icon = in.readString();
    }

    @Override
    public String toString() {
        return "SubeDetail{" +
            "description='" + description + '\'' +
            "actions='" + actions + '\'' +
            "icon='" + icon + '\'' +
            '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(description);
        dest.writeString(message);
        // The list sits between two strings, so it must keep this position on both the write side
        // and the read side.
        dest.writeTypedList(actions);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubeDetail> CREATOR = new Creator<SubeDetail>() {
        @Override
        public SubeDetail createFromParcel(Parcel in) {
            return new SubeDetail(in);
        }

        @Override
        public SubeDetail[] newArray(int size) {
            return new SubeDetail[size];
        }
    };

}

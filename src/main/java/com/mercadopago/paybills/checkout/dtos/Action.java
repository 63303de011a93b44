/*
 * Immutable link, label, id and type, passed between Android components as a Parcelable. The
 * parcel constructor reads the four strings in exactly the order writeToParcel writes them.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class Action implements Parcelable {

    public final String link;
    public final String label;
    public final String id;
    public final String type;

    /**
     * Must read fields in the same order as writeToParcel; reordering either side shifts every
     * value into the wrong field.
     */
    protected Action(Parcel in) {
        link = in.readString();
        label = in.readString();
        id = in.readString();
        type = in.readString();
    }

    public Action(String link, String label, String id, String type) {
        this.link = link;
        this.label = label;
        this.id = id;
        this.type = type;
    }

    /**
     * Parcelable requires this static field: Android looks it up to rebuild single instances and
     * arrays from a parcel.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(label);
        dest.writeString(id);
        dest.writeString(type);
    }

    @Override
    public String toString() {
        return "Action{" +
                "link='" + link + '\'' +
                ", label='" + label + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

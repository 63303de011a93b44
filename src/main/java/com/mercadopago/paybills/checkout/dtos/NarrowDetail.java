/*
 * Immutable holder of four display strings (description, link, icon and type) that can travel
 * between Android components inside a Parcel. The parcel constructor and writeToParcel handle the
 * fields in one fixed order: description, link, icon, type. That order differs from the field
 * declarations. The framework rebuilds instances through CREATOR.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class NarrowDetail implements Parcelable {

    public final String description;
    public final String type;
    public final String icon;

    public final String link;

    /**
     * Argument order is description, link, icon, type, which is not the order the fields are
     * declared in.
     */
    public NarrowDetail(final String description, final String link, final String icon,
        final String type) {
        this.description = description;
        this.link = link;
        this.icon = icon;
        this.type = type;
    }

    /**
     * Must read in exactly the order writeToParcel writes; all four values are Strings, so
     * swapping two reads would still compile and run but would put text into the wrong fields.
     */
    protected NarrowDetail(Parcel in) {
        description = in.readString();
        link = in.readString();
        icon = in.readString();
        type = in.readString();
    }

    @Override
    public String toString() {
        return "Detail{"
            + ", description='" + description + '\''
            + ", icon=" + icon
            + ", type=" + type
            + ", link='" + link + '\''
            + '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(description);
        dest.writeString(link);
        dest.writeString(icon);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NarrowDetail> CREATOR = new Creator<NarrowDetail>() {
        @Override
        public NarrowDetail createFromParcel(final Parcel source) {
            return new NarrowDetail(source);
        }

        @Override
        public NarrowDetail[] newArray(final int size) {
            return new NarrowDetail[size];
        }
    };
}

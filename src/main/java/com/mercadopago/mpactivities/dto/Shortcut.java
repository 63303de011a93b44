/*
 * Holds one shortcut entry (id, link, label, images, type and an optional badge) and lets Android
 * pass it between components as a Parcelable. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them, and the platform rebuilds instances through CREATOR.
 */
package com.mercadopago.mpactivities.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Shortcut implements Parcelable {

    public String id;
    public String link;
    public String label;
    public String placeholderImage;
    public String image;
    public String type;
    public ShortcutBadge badge;

    public Shortcut() {
    }

    /**
     * Reads must stay in exactly the order of writeToParcel, so a new field has to be added at the
     * same position in both methods.
     */
    protected Shortcut(Parcel in) {
        id = in.readString();
        link = in.readString();
        label = in.readString();
        placeholderImage = in.readString();
        image = in.readString();
        type = in.readString();
        // The badge's class loader is needed to rebuild the nested Parcelable, and a null badge
        // comes back as null.
        badge = in.readParcelable(ShortcutBadge.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(link);
        dest.writeString(label);
        dest.writeString(placeholderImage);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeParcelable(badge, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Shortcut> CREATOR = new Creator<Shortcut>() {
        @Override
        public Shortcut createFromParcel(Parcel in) {
            return new Shortcut(in);
        }

        @Override
        public Shortcut[] newArray(int size) {
            return new Shortcut[size];
        }
    };
}

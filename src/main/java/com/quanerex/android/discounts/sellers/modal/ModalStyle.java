/*
 * Immutable modal description that can travel between Android components as a Parcelable; it holds
 * a title, description, type, icon and a ButtonStyle action. All fields are final and set once,
 * either by the public constructor or by reading a parcel. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them: title, description, type, icon, action. Changing
 * the order on one side only would load values into the wrong fields.
 */
package com.quanerex.android.discounts.sellers.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.ButtonStyle;

@Model
public class ModalStyle implements Parcelable {

    public final String title;
    public final String description;
    public final String type;
    public final String icon;
    public final ButtonStyle action;

    public ModalStyle(final String title,
                      final String description,
                      final String type,
                      final String icon,
                      final ButtonStyle action) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.icon = icon;
        this.action = action;
    }

    protected ModalStyle(final Parcel in) {
        title = in.readString();
        description = in.readString();
        type = in.readString();
        icon = in.readString();
        // Reading the nested ButtonStyle needs its class loader to locate the matching Parcelable
        // creator.
        action = in.readParcelable(ButtonStyle.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays when reading parcels.
     */
    public static final Creator<ModalStyle> CREATOR = new Creator<ModalStyle>() {
        @Override
        public ModalStyle createFromParcel(final Parcel in) {
            return new ModalStyle(in);
        }

        @Override
        public ModalStyle[] newArray(final int size) {
            return new ModalStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeParcelable(action, flags);
    }
}

/*
 * Immutable Parcelable element of a dynamic modal with a type and three text fields. It is built
 * either from a Builder or from a Parcel. writeToParcel and the Parcel constructor must handle the
 * four strings in the same order, and CREATOR connects Android's unparceling to that constructor.
 */
package com.quanerex.android.instore.dtos.dynamic_modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class Component implements Parcelable {

    public final String type;
    public final String title;
    public final String subtitle;
    public final String description;

    /**
     * Copies the four builder fields. Later changes to the builder do not affect this instance.
     */
    public Component(final Builder builder) {
        this.type = builder.type;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
    }

    @Override
    public String toString() {
        return "Component{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, title, subtitle, description. The Parcel constructor reads them back in this
     * exact order, so reordering one side without the other swaps field values.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
    }

    public Component(final Parcel in) {
        type = in.readString();
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
    }

    /**
     * Android locates this public static field by name when it recreates a Component from a
     * parcel, including inside Content's typed list.
     */
    public static final Creator<Component> CREATOR = new Creator<Component>() {
        @Override
        public Component createFromParcel(final Parcel in) {
            return new Component(in);
        }

        @Override
        public Component[] newArray(final int size) {
            return new Component[size];
        }
    };

    /**
     * type is final and set in the constructor. The other fields are package-private with no
     * setters, so only code in this package can fill them before the Builder is passed to
     * Component.
     */
    public static class Builder {

        final String type;
        String title;
        String subtitle;
        String description;

        public Builder(final String type) {
            this.type = type;
        }
    }
}

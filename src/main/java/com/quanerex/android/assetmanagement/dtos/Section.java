/*
 * Pairs an icon string with a description string and makes the pair Parcelable so it can travel in
 * Intents or Bundles. The strings are written icon first, then description, and the Parcel
 * constructor reads them in that order. toString prints both values quoted for logging.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Section implements Parcelable {

    /**
     * Section icon.
     */
    public final String icon;

    /**
     * Section description.
     */
    public final String description;

    /**
     * Constructor.
     *
     * @param icon        icon of the field.
     * @param description description of the field.
     */
    public Section(final String icon, final String description) {
        this.icon = icon;
        this.description = description;
    }

    /**
     * Order matters because a Parcel holds values by position, not by name: reading description
     * first would swap the two strings.
     */
    protected Section(Parcel in) {
        this.icon = in.readString();
        this.description = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Either string may be null; writeString and readString carry null through unchanged.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.description);
    }

    @Override public String toString() {
        return "Section{" +
            "icon='" + this.icon + '\'' +
            ", description='" + this.description + '\'' +
            '}';
    }

    /** Section auto-interface creator. */
    public static final Creator<Section> CREATOR = new Creator<Section>() {

        @Override public Section createFromParcel(final Parcel source) {
            return new Section(source);
        }

        @Override public Section[] newArray(final int size) {
            return new Section[size];
        }
    };
}

/*
 * Describes a toolbar by its title and whether it is shown, and makes both values Parcelable. The
 * title travels as a string and the visibility flag as a single byte, in that order on both the
 * writing and the reading side. CREATOR rebuilds instances from a Parcel.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Toolbar implements Parcelable {

    /**
     * Title of field.
     */
    public final String title;

    /**
     * Visibility of toolbar, true => visible, false => invisible
     */
    public final boolean showToolbar;

    /**
     * Constructor.
     *
     * @param title       descripcion del toolbar.
     * @param showToolbar visibility of the toolbar.
     */
    public Toolbar(final String title, final boolean showToolbar) {
        this.title = title;
        this.showToolbar = showToolbar;
    }

    protected Toolbar(Parcel in) {
        this.title = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever emits 1 for true and 0 for
        // false.
        this.showToolbar = in.readByte() != 0;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeByte((byte) (this.showToolbar ? 1 : 0));
    }

    /**
     * The boolean is printed inside quotes, for example showToolbar='true'.
     */
    @Override public String toString() {
        return "Toolbar{" +
            "title='" + this.title + '\'' +
            ", showToolbar='" + this.showToolbar + '\'' +
            '}';
    }

    /** Toolbar auto-interface creator. */
    public static final Creator<Toolbar> CREATOR = new Creator<Toolbar>() {

        @Override public Toolbar createFromParcel(final Parcel source) {
            return new Toolbar(source);
        }

        @Override public Toolbar[] newArray(final int size) {
            return new Toolbar[size];
        }
    };
}

/*
 * Carries four display strings and an optional PopUp for one percentage entry, and flattens them
 * into an Android Parcel so they can pass between components. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them: type, title, description, icon, then popUp.
 * CREATOR gives Parcel the constructor and a typed array factory for rebuilding objects and
 * arrays.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.PopUp;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class Percentage implements Parcelable {

    /**
     * Type of percentage.
     */
    public final String type;

    /**
     * Percentage title.
     */
    public final String title;

    /**
     * Percentage description.
     */
    public final String description;

    /**
     * Percentage icon.
     */
    public final String icon;

    /**
     * The pop up object.
     */
    public final PopUp popUp;

    /**
     * Constructor.
     *
     * @param type        type of percentage.
     * @param title       title of percentage.
     * @param description description of percentage.
     * @param icon        icon of percentage.
     * @param popUp       the object values of modal.
     */
    public Percentage(final String type, final String title, final String description, final String icon, final PopUp popUp) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.popUp = popUp;
    }

    /**
     * Each readString must line up with a writeString in writeToParcel. A field added on one side
     * only shifts every later value; for example, title would land in type.
     */
    protected Percentage(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.icon = in.readString();
        // PopUp's own class loader is passed so the nested Parcelable can be resolved when the
        // Parcel is unmarshalled. writeParcelable records a null marker for a null popUp, so null
        // comes back as null.
        this.popUp = in.readParcelable(PopUp.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.icon);
        dest.writeParcelable(this.popUp, flags);
    }

    /**
     * Percentage auto-interface creator.
     */
    public static final Creator<Percentage> CREATOR = new Creator<Percentage>() {

        @Override
        public Percentage createFromParcel(final Parcel source) {
            return new Percentage(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Percentage[] newArray(final int size) {
            return new Percentage[size];
        }

    };
}

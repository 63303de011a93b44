/*
 * Immutable Parcelable grouping of a modal's header component, body components and footer
 * component. Parcelling writes the header, the list and the footer in that order, and the Parcel
 * constructor reads them back in the same order. Nested Components are parcelled through their own
 * writeToParcel and CREATOR.
 */
package com.quanerex.android.instore.dtos.dynamic_modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Model
public class Content implements Parcelable {

    public final Component header;
    /**
     * The caller's list is stored by reference, not copied.
     */
    public final List<Component> components;
    public final Component footer;

    public Content(final Component header,
            final List<Component> components,
            final Component footer) {
        this.header = header;
        this.components = components;
        this.footer = footer;
    }

    @NotNull
    @Override
    public String toString() {
        return "Content{" +
                "header=" + header +
                ", components=" + components +
                ", footer=" + footer +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeParcelable records the class name and handles a null header or footer.
        // writeTypedList writes no class names and handles a null list.
        dest.writeParcelable(this.header, flags);
        dest.writeTypedList(this.components);
        dest.writeParcelable(this.footer, flags);
    }

    public Content(final Parcel in) {
        // A class loader is required because readParcelable resolves the class name that
        // writeParcelable stored.
        this.header = in.readParcelable(Component.class.getClassLoader());
        // Uses Component.CREATOR directly because writeTypedList stored no class names. A list
        // written as null comes back as null.
        this.components = in.createTypedArrayList(Component.CREATOR);
        this.footer = in.readParcelable(Component.class.getClassLoader());
    }

    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(final Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(final int size) {
            return new Content[size];
        }
    };
}

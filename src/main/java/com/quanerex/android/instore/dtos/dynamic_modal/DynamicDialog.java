/*
 * Top-level Parcelable for a dynamic modal that pairs a layout string with its Content. Parcelling
 * writes the layout and then the content, which in turn parcels its Components. The Parcel
 * constructor reads them back in the same order, and CREATOR lets Android rebuild the object.
 */
package com.quanerex.android.instore.dtos.dynamic_modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DynamicDialog implements Parcelable {

    public final String layout;
    public final Content content;

    public DynamicDialog(final String layout,
                         final Content content) {
        this.layout = layout;
        this.content = content;
    }

    /**
     * The string is labelled DynamicModal, not DynamicDialog.
     */
    @Override
    public String toString() {
        return "DynamicModal{" +
                "layout='" + layout + '\'' +
                ", content=" + content +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The layout is written first; the Parcel constructor reads it first, so the two orders
        // must stay matched.
        dest.writeString(this.layout);
        dest.writeParcelable(this.content, flags);
    }

    public DynamicDialog(final Parcel in) {
        this.layout = in.readString();
        // Uses Content's class loader so readParcelable can resolve the class name that
        // writeParcelable stored.
        this.content = in.readParcelable(Content.class.getClassLoader());
    }

    public static final Parcelable.Creator<DynamicDialog> CREATOR = new Parcelable.Creator<DynamicDialog>() {
        @Override
        public DynamicDialog createFromParcel(final Parcel source) {
            return new DynamicDialog(source);
        }

        @Override
        public DynamicDialog[] newArray(final int size) {
            return new DynamicDialog[size];
        }
    };
}

/*
 * Immutable description of a navigation target that can travel in a Parcel. The target is a link
 * string or a Uri, plus a title, flags for modal display, stack clearing, transition removal and
 * finishing, and Intent flags. Values are set on a LinkableBuilder and copied into final fields.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.quanerex.android.remedy.core.utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Linkable implements Parcelable {

    /**
     * Required by Parcelable; rebuilds instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<Linkable> CREATOR = new Creator<Linkable>() {
        @Override
        public Linkable createFromParcel(Parcel in) {
            return new Linkable(in);
        }

        @Override
        public Linkable[] newArray(int size) {
            return new Linkable[size];
        }
    };
    public final String type;
    public final String link;
    public final String title;
    public final boolean isModal;
    public final boolean shouldClearStack;
    public final boolean shouldRemoveTransition;
    public final Uri uri;
    public final boolean isFinish;
    public final int intentFlags;

    public Linkable(LinkableBuilder builder) {
        // A null builder type becomes an empty string, so instances made from a builder always
        // have a non-null type.
        type = builder.type == null ? "" : builder.type;
        link = builder.link;
        title = builder.title;
        isModal = builder.isModal;
        shouldClearStack = builder.shouldClearStack;
        shouldRemoveTransition = builder.shouldRemoveTransition;
        uri = builder.uri;
        isFinish = builder.isFinish;
        intentFlags = builder.intentFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(link);
        dest.writeString(title);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (isModal ? 1 : 0));
        dest.writeByte((byte) (shouldClearStack ? 1 : 0));
        dest.writeByte((byte) (shouldRemoveTransition ? 1 : 0));
        dest.writeParcelable(uri, flags);
        dest.writeByte((byte) (isFinish ? 1 : 0));
        dest.writeInt(intentFlags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * corrupts every field after the change.
     */
    public Linkable(Parcel in) {
        type = in.readString();
        link = in.readString();
        title = in.readString();
        isModal = in.readByte() != 0;
        shouldClearStack = in.readByte() != 0;
        shouldRemoveTransition = in.readByte() != 0;
        uri = in.readParcelable(Uri.class.getClassLoader());
        isFinish = in.readByte() != 0;
        intentFlags = in.readInt();
    }

    public static class LinkableBuilder {

        public final String type;
        public String link;
        public String title;
        public boolean isModal;
        public boolean shouldClearStack;
        public boolean shouldRemoveTransition;
        public Uri uri;
        public boolean isFinish;
        public int intentFlags;

        /**
         * Link-string variant; uri stays null.
         */
        public LinkableBuilder(String type, String link) {
            this.type = type;
            this.link = link;
        }

        /**
         * Uri variant; link stays null, and the remaining fields keep their defaults of false and
         * 0 until set.
         */
        public LinkableBuilder(String type, Uri link) {
            this.type = type;
            this.uri = link;
        }

    }

}

/*
 * Holds a page count and a current page position as two ints and passes them between Android
 * components as a Parcelable. writeToParcel writes total then current, and the Parcel constructor
 * reads them back in that same order, so both sides must change together. CREATOR is what Parcel
 * uses to rebuild instances and typed arrays.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Pagination implements Parcelable {

    /**
     * Total of pages.
     */
    public final int total;

    /**
     * Current page.
     */
    public final int current;

    /**
     * Constructor.
     *
     * @param total   total of pages.
     * @param current current page.
     */
    public Pagination(int total, int current) {
        this.total = total;
        this.current = current;
    }

    /**
     * Reads total before current to match writeToParcel. Swapping either order would silently
     * exchange the values: total 5, current 2 would come back as total 2, current 5.
     */
    protected Pagination(Parcel in) {
        this.total = in.readInt();
        this.current = in.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.current);
    }

    @Override public String toString() {
        return "Pagination{" +
            "total=" + this.total +
            ", current=" + this.current +
            '}';
    }

    /** Pagination auto-interface creator. */
    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {

        @Override public Pagination createFromParcel(final Parcel source) {
            return new Pagination(source);
        }

        @Override public Pagination[] newArray(final int size) {
            return new Pagination[size];
        }
    };
}

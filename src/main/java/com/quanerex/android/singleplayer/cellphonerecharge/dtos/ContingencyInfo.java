/*
 * Parcelable set of four display strings (image URL, title, description and button title). It is
 * built only by its parcel constructor and written back by writeToParcel in the matching order.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class ContingencyInfo implements Parcelable {

    /**
     * The Creator is what Android uses to rebuild instances from a Parcel; newArray only allocates
     * a null-filled array.
     */
    public static final Creator<ContingencyInfo> CREATOR = new Creator<ContingencyInfo>() {
        @Override
        public ContingencyInfo createFromParcel(Parcel in) {
            return new ContingencyInfo(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public ContingencyInfo[] newArray(int size) {
            return new ContingencyInfo[size];
        }
    };

    public final String buttonTitle;
    public final String urlImage;
    public final String title;
    public final String description;

    /**
     * Reads urlImage, title, description and buttonTitle in that order. This differs from the
     * field declaration order but matches writeToParcel; reordering either side alone would swap
     * values.
     */
    protected ContingencyInfo(Parcel in) {
        this.urlImage = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.buttonTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ContingencyInfo{" +
                "urlImage='" + urlImage + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", buttonTitle='" + buttonTitle + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlImage);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.buttonTitle);
    }
}

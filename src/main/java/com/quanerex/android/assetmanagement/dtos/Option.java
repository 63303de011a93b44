/*
 * A title and description pair, used for the continue and block choices of MoralBlocker. Both
 * strings are parceled title first and read back in the same order, with null preserved.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Option implements Parcelable {

    public final String title;
    public final String description;

    public Option(String title, String description) {
        this.title = title;
        this.description = description;
    }

    protected Option(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    /**
     * This public static CREATOR is what readParcelable looks up by reflection when MoralBlocker
     * rebuilds its options from the class name stored in the parcel.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {

        @Override
        public Option createFromParcel(final Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(final int size) {
            return new Option[size];
        }
    };

    @Override
    public String toString() {
        return "Option{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads title before description.
        dest.writeString(title);
        dest.writeString(description);
    }
}

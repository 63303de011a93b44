/*
 * Checkable component with a title and a three-state value, parceled after the base component
 * fields.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

public class Checkable extends OUComponent {

    public static final Parcelable.Creator<Checkable> CREATOR = new CreatorFactory(
            5);

    public final String title;

    public final Boolean value;

    public Checkable(Parcel in) {
        super(in);
        title = in.readString();
        // Decodes the byte that writeToParcel writes for the nullable Boolean: 0 means null, 1
        // means true, and any other byte, including the 2 that is written, means false.
        byte tmpValue = in.readByte();
        value = tmpValue == 0 ? null : tmpValue == 1;
    }


    @Override
    public String toString() {
        return "Checkable{" +
                "id='" + id + '\'' +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // Example: Boolean.FALSE writes 2, and the reader maps 2 to false because it is neither 0
        // nor 1.
        dest.writeByte((byte) (value == null ? 0 : value ? 1 : 2));
    }
}

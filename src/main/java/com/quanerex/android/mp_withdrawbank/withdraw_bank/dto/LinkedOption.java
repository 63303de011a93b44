/*
 * Pairs an id with a list of InputField options. Input carries a list of these under
 * linked_options. The id is written before the options and read back in the same order, and a null
 * options list comes back as null.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LinkedOption implements Parcelable {

    public static final Creator<LinkedOption> CREATOR = new Creator<LinkedOption>() {
        @Override
        public LinkedOption createFromParcel(final Parcel source) {
            return new LinkedOption(source);
        }

        @Override
        public LinkedOption[] newArray(final int size) {
            return new LinkedOption[size];
        }
    };

    public String id;

    public List<? extends InputField> options;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.options);
    }

    public LinkedOption(final Parcel in) {
        this.id = in.readString();
        // Elements are rebuilt as plain InputField objects with InputField.CREATOR.
        this.options = in.createTypedArrayList(InputField.CREATOR);
    }
}

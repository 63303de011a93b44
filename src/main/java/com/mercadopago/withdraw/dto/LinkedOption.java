/*
 * Options tied to an id, parcelable; the Parcel constructor reads the id, then the options, which
 * is the order writeToParcel writes them.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LinkedOption implements Parcelable {

    /**
     * Public fields filled by Gson or from a Parcel; the options are recreated through
     * InputField.CREATOR.
     */
    public List<? extends InputField> options;
    public String id;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(options);
    }

    protected LinkedOption(Parcel in) {
        id = in.readString();
        options = in.createTypedArrayList(InputField.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild LinkedOption objects and arrays, as Input does for its linkedOptions
     * list.
     */
    public static final Creator<LinkedOption> CREATOR = new Creator<LinkedOption>() {
        @Override
        public LinkedOption createFromParcel(Parcel in) {
            return new LinkedOption(in);
        }

        @Override
        public LinkedOption[] newArray(int size) {
            return new LinkedOption[size];
        }
    };
}

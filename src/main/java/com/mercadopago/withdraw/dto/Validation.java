/*
 * Parcelable validation rule carrying an id, a value, an error message mapped from error_msg, and
 * a list of particular values, so it can travel between Android components inside a Parcel. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them. CREATOR is
 * what the framework uses to rebuild single instances and arrays.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Validation implements Parcelable {

    private final String id;
    private final String value;

    @SerializedName(value = "error_msg")
    private final String errorMsg;
    private final List<ParticularValue> particularValues;

    /**
     * Read order must match writeToParcel: id, value, errorMsg, then the list. Reordering either
     * side shifts every later field onto the wrong value.
     */
    protected Validation(Parcel in) {
        id = in.readString();
        value = in.readString();
        errorMsg = in.readString();
        particularValues = in.readArrayList(List.class.getClassLoader());
    }

    /**
     * The Android framework looks this field up by reflection, so no code refers to it directly,
     * which is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Creator<Validation> CREATOR = new Creator<Validation>() {
        @Override
        public Validation createFromParcel(Parcel in) {
            return new Validation(in);
        }

        @Override
        public Validation[] newArray(int size) {
            return new Validation[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(errorMsg);
        dest.writeList(particularValues);
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<ParticularValue> getParticularValues() {
        return particularValues;
    }
}

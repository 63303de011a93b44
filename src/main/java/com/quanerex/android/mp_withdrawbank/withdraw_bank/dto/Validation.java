/*
 * Describes one validation rule with an id, a value, an error message and a list of particular
 * values. It implements Parcelable so it can be written to a Parcel and rebuilt from one. The
 * string constants name the kinds of validation.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Validation implements Parcelable {
    public static final String BANK_ACCOUNT = "valid_bank_account";
    public static final String REALTIME_REGEX = "realtime_regex";
    public static final String ALLOWED_DOCUMENT = "allowed_document";
    public static final String VALID_IDENTIFICATION_NUMBER = "valid_identification_number";
    public static final String MAX_LENGHT = "max_length";
    public static final String MIN_LENGHT = "min_length";
    public static final String REGEX = "matches_regex";

    /**
     * Gson reads this field from error_msg, while id and value use their own field names.
     */
    @SerializedName("error_msg")
    private final String errorMsg;
    private final String id;
    private final String value;

    private final List<ParticularValue> particularValues;

    /**
     * Reads the fields in the same order that writeToParcel writes them: id, value, errorMsg, then
     * the list. Changing one order without the other would misalign every field.
     */
    public Validation(final Parcel in) {
        id = in.readString();
        value = in.readString();
        errorMsg = in.readString();
        particularValues = in.readArrayList(List.class.getClassLoader());
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getId() {
        return id;
    }

    public List<ParticularValue> getParticularValues() {
        return particularValues;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(errorMsg);
        dest.writeList(particularValues);
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an empty array of the given size.
     */
    public static final Creator<Validation> CREATOR = new Creator() {
        @Override
        public Validation createFromParcel(final Parcel source) {
            return new Validation(source);
        }

        @Override
        public Validation[] newArray(final int size) {
            return new Validation[size];
        }
    };
}

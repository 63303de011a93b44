/*
 * Holds extra InputField options tied to one bank and one identification. Input carries a list of
 * these under additional_options. Gson fills the two ids from bank_id and identification_id, while
 * the only constructor reads everything from a Parcel in the same order writeToParcel writes it.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalInputField implements Parcelable {

    public static final Creator<OptionalInputField> CREATOR = new Creator<OptionalInputField>() {
        @Override
        public OptionalInputField createFromParcel(final Parcel source) {
            return new OptionalInputField(source);
        }

        @Override
        public OptionalInputField[] newArray(final int size) {
            return new OptionalInputField[size];
        }
    };

    /**
     * Final, and the only constructor takes a Parcel, so when reading JSON Gson sets it by
     * reflection.
     */
    @SerializedName("bank_id")
    private final String bankId;

    @SerializedName("identification_id")
    private final String identificationId;

    /**
     * Public and mutable, unlike the two ids.
     */
    public List<InputField> options;

    public OptionalInputField(final Parcel in) {
        this.bankId = in.readString();
        this.identificationId = in.readString();
        this.options = in.createTypedArrayList(InputField.CREATOR);
    }

    public String getBankId() {
        return bankId;
    }

    public String getIdentificationId() {
        return identificationId;
    }

    public List<InputField> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order bankId, identificationId, options matches the Parcel constructor. The options
        // list is rebuilt there with InputField.CREATOR.
        dest.writeString(this.bankId);
        dest.writeString(this.identificationId);
        dest.writeTypedList(this.options);
    }

}

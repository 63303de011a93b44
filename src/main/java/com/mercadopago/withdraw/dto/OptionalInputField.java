/*
 * Extra options that apply for one bank and identification pair, parcelable; the Parcel
 * constructor reads the bank id, the identification id and then the options, matching
 * writeToParcel.
 */
package com.mercadopago.withdraw.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalInputField implements Parcelable {

    /**
     * The final fields get their values from the Parcel constructor or from Gson, which sets them
     * by reflection.
     */
    @SerializedName("bank_id")
    private final String bankId;

    @SerializedName("identification_id")
    private final String identificationId;
    /**
     * Public and mutable, unlike the two ids, and recreated from a Parcel through
     * InputField.CREATOR.
     */
    public List<InputField> options;

    protected OptionalInputField(Parcel in) {
        bankId = in.readString();
        identificationId = in.readString();
        options = in.createTypedArrayList(InputField.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(identificationId);
        dest.writeTypedList(options);
    }

    public String getBankId() {
        return bankId;
    }

    public List<InputField> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Input to rebuild its additionalOptions list from a Parcel.
     */
    public static final Creator<OptionalInputField> CREATOR = new Creator<OptionalInputField>() {
        @Override
        public OptionalInputField createFromParcel(Parcel in) {
            return new OptionalInputField(in);
        }

        @Override
        public OptionalInputField[] newArray(int size) {
            return new OptionalInputField[size];
        }
    };

}

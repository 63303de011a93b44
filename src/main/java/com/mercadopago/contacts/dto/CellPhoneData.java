/*
 * Immutable phone value made of an area code, a number, a normalized form and the full number,
 * built through Builder and passed between Android components as a Parcelable. newBuilder copies
 * the four fields back into a Builder, so a changed copy can be made without touching the
 * original. The parcel constructor reads strings in the same order that writeToParcel writes them.
 */
package com.mercadopago.contacts.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class CellPhoneData implements Parcelable {

    private final String areaCode;
    private final String number;
    private final String normalizedValue;
    private final String fullNumber;

    private CellPhoneData(Builder builder) {
        this.areaCode = builder.areaCode;
        this.number = builder.number;
        this.normalizedValue = builder.normalizedValue;
        this.fullNumber = builder.fullNumber;
    }

    /**
     * Read order must match writeToParcel exactly; since all four fields are strings, swapping two
     * reads silently moves values between fields.
     */
    private CellPhoneData(Parcel in) {
        areaCode = in.readString();
        number = in.readString();
        normalizedValue = in.readString();
        fullNumber = in.readString();
    }

    /**
     * Each call returns a fresh Builder, so changes to it affect only the instance built from it.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.areaCode = this.areaCode;
        builder.number = this.number;
        builder.normalizedValue = this.normalizedValue;
        builder.fullNumber = this.fullNumber;
        return builder;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public String getNumber() {
        return number;
    }

    public String getNormalizedValue() {
        return normalizedValue;
    }

    public String getFullNumber() {
        return fullNumber;
    }


    public static class Builder {

        private String areaCode;
        private String number;
        private String normalizedValue;
        private String fullNumber;

        public Builder() {
        }


        /**
         * Sets the area code; every field left unset stays null in the built object.
         */
        public Builder whitAreaCode(final String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder withNumber(final String number) {
            this.number = number;
            return this;
        }

        public Builder withNormalizedValue(final String normalizedValue) {
            this.normalizedValue = normalizedValue;
            return this;
        }

        public Builder withFullNumber(final String fullNumber) {
            this.fullNumber = fullNumber;
            return this;
        }

        public CellPhoneData build() {
            return new CellPhoneData(this);
        }

    }
    /**
     * Android uses this static field, under this exact name, to rebuild instances from a Parcel.
     */
    public static final Creator<CellPhoneData> CREATOR = new Creator<CellPhoneData>() {
        @Override
        public CellPhoneData createFromParcel(Parcel in) {
            return new CellPhoneData(in);
        }

        @Override
        public CellPhoneData[] newArray(int size) {
            return new CellPhoneData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and come back as null when read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(number);
        dest.writeString(normalizedValue);
        dest.writeString(fullNumber);
    }

    @Override
    public String toString() {
        return "CellPhoneData{"+
                "areaCode='" + areaCode + '\'' +
                ", number='" + number + '\'' +
                ", normalizedValue='" + normalizedValue + '\'' +
                ", fullNumber='" + fullNumber + '\'' +
                '}';
    }
}

/*
 * Parcelable pair of an area code and a company id, built through Builder. The builder's number
 * field is what becomes companyId, and newBuilder copies companyId back into number, so withNumber
 * is the only way to set the company id.
 */
package com.mercadopago.contacts.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PredictedInfo implements Parcelable {

    private final String areaCode;
    private final String companyId;

    /**
     * companyId takes builder.number; Builder has no separate company field.
     */
    private PredictedInfo(Builder builder) {
        this.areaCode = builder.areaCode;
        this.companyId = builder.number;
    }

    /**
     * Reads in the order writeToParcel writes them: area code first, then company id.
     */
    private PredictedInfo(Parcel in) {
        areaCode = in.readString();
        companyId = in.readString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.areaCode = this.areaCode;
        builder.number = this.companyId;
        return builder;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public String getCompanyId() {
        return companyId;
    }


    public static class Builder {

        private String areaCode;
        private String number;

        public Builder() {
        }


        public Builder whitAreaCode(final String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        /**
         * The value given here ends up in getCompanyId, not in any number getter.
         */
        public Builder withNumber(final String number) {
            this.number = number;
            return this;
        }

        public PredictedInfo build() {
            return new PredictedInfo(this);
        }

    }
    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<PredictedInfo> CREATOR = new Creator<PredictedInfo>() {
        @Override
        public PredictedInfo createFromParcel(Parcel in) {
            return new PredictedInfo(in);
        }

        @Override
        public PredictedInfo[] newArray(int size) {
            return new PredictedInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(companyId);
    }

    @Override
    public String toString() {
        return "CellPhoneData{"+
                "areaCode='" + areaCode + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}

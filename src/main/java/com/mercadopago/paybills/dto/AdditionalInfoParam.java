/*
 * Collects string parameter values for one payment id and carries them between Android components
 * as a Parcelable. addParameter appends values in call order. getParameters returns the stored
 * list itself, so changes made through it alter this object.
 */
package com.mercadopago.paybills.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdditionalInfoParam implements Parcelable {

    public static final Creator<AdditionalInfoParam> CREATOR = new Creator<AdditionalInfoParam>() {
        @Override
        public AdditionalInfoParam createFromParcel(final Parcel source) {
            return new AdditionalInfoParam(source);
        }

        @Override
        public AdditionalInfoParam[] newArray(final int size) {
            return new AdditionalInfoParam[size];
        }
    };

    private final long paymentId;
    private final List<String> parameters;

    public AdditionalInfoParam(final long paymentId) {
        this.paymentId = paymentId;
        parameters = new ArrayList<>();
    }

    /**
     * Reads the id and then the list, matching the order in writeToParcel.
     */
    protected AdditionalInfoParam(final Parcel in) {
        this.paymentId = in.readLong();
        this.parameters = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.paymentId);
        dest.writeStringList(this.parameters);
    }

    public List<String> getParameters() {
        return parameters;
    }

    public void addParameter(final String value) {
        parameters.add(value);
    }

    @Override
    public String toString() {
        return "AdditionalInfoParam{" +
            "parameters=" + parameters +
            '}';
    }
}

/*
 * Validation settings for a text input: minimum and maximum length, a list of RegExp rules (JSON
 * key "regexp_validations") and a mask string. Values are stored as given, with no check that
 * minLength is at most maxLength or that either is non-negative. It is parceled as the two ints,
 * then the RegExp list through RegExp.CREATOR, then the mask.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class InputValidations implements Parcelable {
    private final int maxLength;
    private final int minLength;
    private final String mask;

    @SerializedName("regexp_validations")
    private final ArrayList<RegExp> regExps;

    /**
     * Argument order is (min, max), both ints, so swapping them compiles; the stored values are
     * used exactly as passed.
     */
    public InputValidations(int minLength, int maxLength, ArrayList<RegExp> regExps, String mask) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.regExps = regExps;
        this.mask = mask;
    }

    public String getMask() {
        return this.mask;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public int getMinLength() {
        return this.minLength;
    }

    public ArrayList<RegExp> getRegExps() {
        return this.regExps;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InputValidations{minLength=");
        sb.append(this.minLength);
        sb.append(", maxLength=");
        sb.append(this.maxLength);
        sb.append(", regExps=");
        sb.append(this.regExps);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Order is minLength, maxLength, regExps, mask, matching InputValidations(Parcel) read for
        // read.
        dest.writeInt(this.minLength);
        dest.writeInt(this.maxLength);
        dest.writeTypedList(this.regExps);
        dest.writeString(this.mask);
    }

    public InputValidations(Parcel parcel) {
        this.minLength = parcel.readInt();
        this.maxLength = parcel.readInt();
        // RegExp must provide a CREATOR whose format matches what writeTypedList wrote for each
        // element.
        this.regExps = parcel.createTypedArrayList(RegExp.CREATOR);
        this.mask = parcel.readString();
    }

    public static final Creator<InputValidations> CREATOR = new Creator<InputValidations>() {
        @Override // android.os.Parcelable.Creator
        public InputValidations createFromParcel(Parcel parcel) {
            return new InputValidations(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public InputValidations[] newArray(int i) {
            return new InputValidations[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}

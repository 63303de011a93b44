/*
 * Immutable description of one data-entry field: label, helper text, length bounds, a list of
 * RegExp rules, input type and mask. It can be built directly or passed between Android components
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.mercadopago.android.prepaid.common.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.android.prepaid.common.dto.RegExp;

import java.util.List;

public class DataInputConfiguration implements Parcelable {
    private final String label;
    private final String helper;
    private final int minLength;
    private final int maxLength;
    private final List<RegExp> regExps;
    private final String inputType;
    private final String mask;

    public DataInputConfiguration(String label,
                                  String helper,
                                  int minLength,
                                  int maxLength,
                                  List<RegExp> regExps,
                                  String inputType,
                                  String mask) {
        this.label = label;
        this.helper = helper;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.regExps = regExps;
        this.inputType = inputType;
        this.mask = mask;
    }

    /**
     * The reads must follow writeToParcel's order; swapping two of them puts values into the wrong
     * fields, and a string read at an int position corrupts everything after it.
     */
    public DataInputConfiguration(Parcel in) {
        label = in.readString();
        helper = in.readString();
        minLength = in.readInt();
        maxLength = in.readInt();
        // Pairs with writeTypedList and needs RegExp.CREATOR; a null list written there reads back
        // as null.
        regExps = in.createTypedArrayList(RegExp.CREATOR);
        inputType = in.readString();
        mask = in.readString();
    }

    public static final Creator<DataInputConfiguration> CREATOR = new Creator<DataInputConfiguration>() {
        @Override
        public DataInputConfiguration createFromParcel(Parcel in) {
            return new DataInputConfiguration(in);
        }

        @Override
        public DataInputConfiguration[] newArray(int size) {
            return new DataInputConfiguration[size];
        }
    };

    public String getHelper() {
        return helper;
    }

    public String getInputType() {
        return inputType;
    }

    public String getLabel() {
        return label;
    }

    public String getMask() {
        return mask;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    /**
     * Returns the stored list itself, the same one the constructor received, so changes made
     * through it are seen by this object.
     */
    public List<RegExp> getRegExps() {
        return regExps;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: label, helper, min, max, rules, input type, mask.
        dest.writeString(label);
        dest.writeString(helper);
        dest.writeInt(minLength);
        dest.writeInt(maxLength);
        dest.writeTypedList(regExps);
        dest.writeString(inputType);
        dest.writeString(mask);
    }
}

/*
 * Records a value the user entered for a step, with the attribute it fills, extra parameters and a
 * volatile flag. The JSON key "volatile" is a Java keyword, so it maps to the field isVolatile
 * through the Gson annotation. The four-argument constructor fixes the flag to FALSE, while the
 * five-argument one stores whatever it is given, including null. Parcel order is step, userInput,
 * attribute, params, then the flag.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.Map;

@Model
public class InputCollector implements Parcelable {
    private final String attribute;
    private final Map<String, String> params;
    private final String step;
    private final String userInput;

    /**
     * Boxed Boolean, so it can be null; writeToParcel therefore uses writeValue, which keeps null,
     * rather than a byte.
     */
    @SerializedName("volatile")
    private final Boolean isVolatile;

    /**
     * Defaults isVolatile to Boolean.FALSE; use the five-argument constructor for any other value.
     */
    public InputCollector(String step, String userInput, String attribute, Map<String, String> params) {
        this.step = step;
        this.userInput = userInput;
        this.attribute = attribute;
        this.params = params;
        this.isVolatile = Boolean.FALSE;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public String getStep() {
        return this.step;
    }

    public String getUserInput() {
        return this.userInput;
    }

    /**
     * Returns the boxed value, which may be null; code that unboxes it into a primitive boolean
     * throws NullPointerException in that case.
     */
    public Boolean isVolatile() {
        return this.isVolatile;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InputCollector{step:");
        sb.append(this.step);
        sb.append(", userInput:");
        sb.append(this.userInput);
        sb.append(", attribute:");
        sb.append(this.attribute);
        sb.append(", params:");
        sb.append(this.params);
        sb.append(", volatile:");
        sb.append(this.isVolatile);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.step);
        dest.writeString(this.userInput);
        dest.writeString(this.attribute);
        dest.writeMap(this.params);
        // writeValue tags the value's type, so readValue returns TRUE, FALSE or null exactly as
        // written.
        dest.writeValue(this.isVolatile);
    }

    public InputCollector(String step, String userInput, String attribute, Map<String, String> params, Boolean isVolatile) {
        this.step = step;
        this.userInput = userInput;
        this.attribute = attribute;
        this.params = params;
        this.isVolatile = isVolatile;
    }

    public InputCollector(Parcel parcel) {
        this.step = parcel.readString();
        this.userInput = parcel.readString();
        this.attribute = parcel.readString();
        // Always a new HashMap filled by readMap, so params is never null after a parcel round
        // trip.
        this.params = new HashMap();
        parcel.readMap(this.params, Map.class.getClassLoader());
        this.isVolatile = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<InputCollector> CREATOR = new Creator<InputCollector>() {
        @Override // android.os.Parcelable.Creator
        public InputCollector createFromParcel(Parcel parcel) {
            return new InputCollector(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public InputCollector[] newArray(int i) {
            return new InputCollector[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}

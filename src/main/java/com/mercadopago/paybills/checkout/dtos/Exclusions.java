/*
 * Parcelable list of excluded payment types and payment methods, plus a flag for changing the
 * method. Gson fills it from the keys payment_types, payment_methods and change_method. When built
 * through the public constructor instead, the flag is always true.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Exclusions implements Parcelable {

    @SerializedName("payment_types")
    public final List<String> excludedPaymentTypes;
    @SerializedName("payment_methods")
    public final List<String> excludedPaymentMethods;
    @SerializedName("change_method")
    public final boolean changePaymentMethod;

    protected Exclusions(Parcel in) {
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written.
        excludedPaymentTypes = in.createStringArrayList();
        excludedPaymentMethods = in.createStringArrayList();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        changePaymentMethod = in.readByte() != 0;
    }

    /**
     * This constructor always enables changePaymentMethod.
     */
    public Exclusions(List<String> paymentTypes, List<String> paymentMethods) {
        excludedPaymentTypes = paymentTypes;
        excludedPaymentMethods = paymentMethods;
        changePaymentMethod = true;
    }

    public static final Creator<Exclusions> CREATOR = new Creator<Exclusions>() {
        @Override
        public Exclusions createFromParcel(Parcel in) {
            return new Exclusions(in);
        }

        @Override
        public Exclusions[] newArray(int size) {
            return new Exclusions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists go first, types before methods, to match the parcel constructor.
        dest.writeStringList(excludedPaymentTypes);
        dest.writeStringList(excludedPaymentMethods);
        dest.writeByte((byte) (changePaymentMethod ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Exclusions{" +
                "excludedPaymentTypes=" + excludedPaymentTypes +
                ", excludedPaymentMethods=" + excludedPaymentMethods +
                ", changePaymentMethod=" + changePaymentMethod +
                '}';
    }
}

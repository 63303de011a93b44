/*
 * A payment line with a name, details, an installment count, an interest-free flag, an amount
 * description and an Amount. Only name, details, installments, interestFree and amount go through
 * the Parcel, in that order after super(in). amountDescription is not parcelled, so it is null
 * after unparcelling.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PaymentItem extends Element {
    public String name;
    public String details;
    public int installments;
    @SerializedName("interestFree")
    public boolean interestFree;
    /**
     * The annotation fixes the JSON key as amountDescription even if the field is renamed.
     */
    @SerializedName("amountDescription")
    public String amountDescription;

    public Amount amount;

    protected PaymentItem(Parcel in) {
        super(in);
        name = in.readString();
        details = in.readString();
        installments = in.readInt();
        interestFree = in.readByte() != 0;
        // amount is read with Amount's class loader to match writeParcelable, which stores the
        // class name ahead of the data.
        amount = in.readParcelable(Amount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(details);
        dest.writeInt(installments);
        dest.writeByte((byte) (interestFree ? 1 : 0));
        dest.writeParcelable(amount, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PaymentItem> CREATOR = new Parcelable.Creator<PaymentItem>() {
        @Override
        public PaymentItem createFromParcel(Parcel in) {
            return new PaymentItem(in);
        }

        @Override
        public PaymentItem[] newArray(int size) {
            return new PaymentItem[size];
        }
    };
  
}

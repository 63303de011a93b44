/*
 * Parcelable product with id, name and amount, built from a parcel. It reads id, name and amount
 * in the same order writeToParcel writes them, which differs from the order the fields are
 * declared.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class DigitalGoodsProduct implements Parcelable {

    /**
     * A primitive long written with writeLong, so unlike name and amount it cannot be null.
     */
    public final long id;
    public final BigDecimal amount;
    public final String name;

    protected DigitalGoodsProduct(Parcel in) {
        id = in.readLong();
        name = in.readString();
        // The amount goes through Java serialization, which keeps both value and scale: 10.50
        // stays 10.50, and a null amount reads back as null.
        amount = (BigDecimal) in.readSerializable();
    }

    public static final Creator<DigitalGoodsProduct> CREATOR = new Creator<DigitalGoodsProduct>() {
        @Override
        public DigitalGoodsProduct createFromParcel(Parcel in) {
            return new DigitalGoodsProduct(in);
        }

        @Override
        public DigitalGoodsProduct[] newArray(int size) {
            return new DigitalGoodsProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeSerializable(amount);
    }

    @Override
    public String toString() {
        return "DigitalGoodsProduct{" +
                "id=" + id +
                ", amount=" + amount +
                ", name='" + name + '\'' +
                '}';
    }
}

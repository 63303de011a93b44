/*
 * Parcelable discount with currency, coupon id, id, name, three amounts and a status. Both Long
 * ids are nullable, so each is written as a presence byte followed by the long only when present,
 * and the parcel constructor reads the byte first to decide. The BigDecimal amounts use Java
 * serialization, which already encodes null.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class Discount implements Parcelable {

    public final String currencyId;
    public final Long couponId;
    public final Long id;
    public final String name;
    public final BigDecimal couponAmount;
    public final BigDecimal amountOff;
    public final BigDecimal percentOff;
    public final String status;

    protected Discount(Parcel in) {
        currencyId = in.readString();
        // A zero byte means the id was null and no long follows; reading a long anyway would
        // consume the next field's bytes.
        if (in.readByte() == 0) {
            couponId = null;
        } else {
            couponId = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        // Read in the order couponAmount, amountOff, percentOff, matching writeToParcel.
        couponAmount = (BigDecimal) in.readSerializable();
        amountOff = (BigDecimal) in.readSerializable();
        percentOff = (BigDecimal) in.readSerializable();
        status = in.readString();
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyId);
        // Example: couponId 42 writes byte 1 and then 42, while null writes only byte 0.
        if (couponId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(couponId);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        // The serialized form keeps each amount's exact value and scale, and a null amount is
        // written as a null object.
        dest.writeSerializable(couponAmount);
        dest.writeSerializable(amountOff);
        dest.writeSerializable(percentOff);
        dest.writeString(status);
    }

    @Override
    public String toString() {
        return "Discount{" +
                "currencyId='" + currencyId + '\'' +
                ", couponId=" + couponId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", couponAmount=" + couponAmount +
                ", amountOff=" + amountOff +
                ", percentOff=" + percentOff +
                ", status='" + status + '\'' +
                '}';
    }
}

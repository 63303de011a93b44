/*
 * Parcelable suggested amount with a disabled flag, compared by value.
 */
package com.mercadopago.paybills.transport.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class Recommended implements Parcelable {

    private final BigDecimal amount;
    private final boolean disabled;

    /**
     * Reads the amount with readSerializable and then the flag byte, matching writeToParcel; any
     * nonzero byte means disabled.
     */
    protected Recommended(final Parcel in) {
        amount = (BigDecimal) in.readSerializable();
        disabled = in.readByte() != 0;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeSerializable(this.amount);
        dest.writeByte(this.disabled ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Recommended> CREATOR = new Creator<Recommended>() {
        @Override
        public Recommended createFromParcel(Parcel source) {
            return new Recommended(source);
        }

        @Override
        public Recommended[] newArray(int size) {
            return new Recommended[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recommended)) {
            return false;
        }

        final Recommended that = (Recommended) o;

        if (disabled != that.disabled) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so 5.0 and 5.00 are different recommendations.
        return amount != null ? amount.equals(that.amount) : that.amount == null;
    }

    @Override
    public int hashCode() {
        // For example, a null amount with disabled true hashes to 31 * 0 + 1 = 1.
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (disabled ? 1 : 0);
        return result;
    }

}

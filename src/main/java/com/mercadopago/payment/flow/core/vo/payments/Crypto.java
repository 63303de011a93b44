/*
 * Holds a nullable Long index and an online flag, both set only through setters, and carries them
 * across a Parcel in the order that writeToParcel and the protected constructor share. equals and
 * hashCode cover both fields, which lets CheckOutCardForm compare forms that nest a Crypto.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

public class Crypto implements Parcelable {

    /**
     * Boxed, so it stays null until setPinKeyIndex runs.
     */
    private Long pinKeyIndex;
    private boolean wasPinOnline;

    public void setPinKeyIndex(final Long index) {
        pinKeyIndex = index;
    }

    public void setWasPinOnline(final boolean isOnline) {
        wasPinOnline = isOnline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue stores a type tag or a null marker, so a null index round-trips as null.
        dest.writeValue(this.pinKeyIndex);
        dest.writeByte(this.wasPinOnline ? (byte) 1 : (byte) 0);
    }

    public Crypto() {
    }

    /**
     * Reads the index and then the flag, the same order writeToParcel uses; any nonzero byte
     * becomes true.
     */
    protected Crypto(final Parcel in) {
        this.pinKeyIndex = (Long) in.readValue(Long.class.getClassLoader());
        this.wasPinOnline = in.readByte() != 0;
    }

    public static final Creator<Crypto> CREATOR = new Creator<Crypto>() {
        @Override
        public Crypto createFromParcel(final Parcel source) {
            return new Crypto(source);
        }

        @Override
        public Crypto[] newArray(final int size) {
            return new Crypto[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Crypto crypto = (Crypto) o;

        if (wasPinOnline != crypto.wasPinOnline) return false;
        // Two null indexes count as equal.
        return pinKeyIndex != null ? pinKeyIndex.equals(crypto.pinKeyIndex) : crypto.pinKeyIndex == null;
    }

    @Override
    public int hashCode() {
        // For example, pinKeyIndex 5L (hash 5) with wasPinOnline true gives 5 * 31 + 1 = 156.
        int result = pinKeyIndex != null ? pinKeyIndex.hashCode() : 0;
        result = 31 * result + (wasPinOnline ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Crypto{" +
                "pinKeyIndex=" + pinKeyIndex +
                ", wasPinOnline=" + wasPinOnline +
                '}';
    }
}

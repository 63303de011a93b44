/*
 * Parcelable holder of a net received amount as a BigDecimal. Since BigDecimal is not Parcelable,
 * writeToParcel wraps it in BigDecimalParcelableAdapter, and the Parcel constructor reads the
 * adapter back and unwraps it with getValue. equals and hashCode compare only that amount.
 */
package com.mercadopago.payment.flow.core.vo.withdraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.core.vo.BigDecimalParcelableAdapter;

import java.math.BigDecimal;

public class TransactionDetails implements Parcelable {

    private BigDecimal netReceivedAmount;

    /**
     * Leaves netReceivedAmount null.
     */
    public TransactionDetails() {
    }

    public BigDecimal getNetReceivedAmount() {
        return netReceivedAmount;
    }

    private TransactionDetails(Parcel in) {
        // Casts the read Parcelable back to the adapter type written by writeToParcel, so both
        // sides must keep using BigDecimalParcelableAdapter.
        this.netReceivedAmount = ((BigDecimalParcelableAdapter) in.readParcelable(BigDecimalParcelableAdapter.class.getClassLoader())).getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(new BigDecimalParcelableAdapter(this.netReceivedAmount), flags);
    }

    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel in) {
            return new TransactionDetails(in);
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps instances of any subclass unequal
        // to this class.
        if (o == null || getClass() != o.getClass()) return false;

        TransactionDetails that = (TransactionDetails) o;

        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 are unequal here even
        // though compareTo would call them equal; two null amounts count as equal.
        return netReceivedAmount != null ? netReceivedAmount.equals(that.netReceivedAmount) : that.netReceivedAmount == null;
    }

    @Override
    public int hashCode() {
        // A null amount hashes to 0, matching equals treating two nulls as equal;
        // BigDecimal.hashCode also depends on scale, so it stays consistent with the scale-aware
        // equals.
        return netReceivedAmount != null ? netReceivedAmount.hashCode() : 0;
    }
}

/*
 * Immutable advice record with a payment id, a transaction id and two strings named isr and icc,
 * built either from a database Cursor row or from a Parcel. The Parcel constructor and
 * writeToParcel must keep the same field order so that instances survive passing between Android
 * components. validData reports whether the record holds the fields it requires.
 */
package com.mercadopago.payment.flow.core.vo.advice;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.sdk.utils.StringHelper;

public class AdviceDTO implements Parcelable {

    private final long paymentId;
    private final String transactionId;
    private final String isr;
    private final String icc;

    /**
     * Reads the row the cursor is currently on, by column name, so the caller must position the
     * cursor first. getColumnIndexOrThrow throws IllegalArgumentException if any of
     * transaction_Id, isr, icc or payment_id is missing.
     */
    public static AdviceDTO map(Cursor cursor) {
        String operationId = cursor.getString(cursor.getColumnIndexOrThrow("transaction_Id"));
        String isr = cursor.getString(cursor.getColumnIndexOrThrow("isr"));
        String icc = cursor.getString(cursor.getColumnIndexOrThrow("icc"));
        long paymentId = cursor.getLong(cursor.getColumnIndexOrThrow("payment_id"));
        return new AdviceDTO(operationId, isr, icc, paymentId);
    }

    /**
     * Argument order is transactionId, isr, icc, paymentId, which differs from the Parcel field
     * order, so swapping the two strings here compiles silently.
     */
    public AdviceDTO(String transactionId, String isr, String icc, long paymentId) {
        this.transactionId = transactionId;
        this.icc = icc;
        this.paymentId = paymentId;
        this.isr = isr;
    }

    /**
     * Must read transactionId, paymentId, icc, isr exactly as writeToParcel writes them; changing
     * either side alone swaps icc with isr or misreads the long.
     */
    private AdviceDTO(Parcel source) {
        this.transactionId = source.readString();
        this.paymentId = source.readLong();
        this.icc = source.readString();
        this.isr = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in AdviceDTO(Parcel)
        dest.writeString(this.transactionId);
        dest.writeLong(this.paymentId);
        dest.writeString(this.icc);
        dest.writeString(this.isr);
    }

    public long getPaymentId() {
        return paymentId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getIsr() {
        return isr;
    }

    public String getIcc() {
        return icc;
    }

    /**
     * True only when icc and transactionId are non-empty and paymentId is not 0; isr is not
     * checked, so a record with a null isr still passes.
     */
    public boolean validData() {
        return StringHelper.isNotEmpty(icc) && StringHelper.isNotEmpty(transactionId) && paymentId != 0;
    }

    public static final Parcelable.Creator<AdviceDTO> CREATOR = new Parcelable.Creator<AdviceDTO>() {
        @Override
        public AdviceDTO createFromParcel(Parcel source) {
            return new AdviceDTO(source);
        }

        @Override
        public AdviceDTO[] newArray(int size) {
            return new AdviceDTO[size];
        }
    };
}

/*
 * Holds the count and amount for one operation type, the unit that PosActivitySummary searches by
 * operation type. Setters build it, and the Parcelable code passes the fields in the order count,
 * amount, type.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class PosSummary implements Parcelable {
    private int count;
    /**
     * Starts at zero so a default instance reports a zero amount rather than null.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    /**
     * PosActivitySummary.getPosSummaryByType compares this with equals against PAYMENT, WITHDRAWAL
     * and INCOME, so it must be non-null for that lookup.
     */
    private String operationType;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeValue stores the BigDecimal as a tagged Serializable, so a null amount also
        // round-trips as null.
        dest.writeValue(this.amount);
        dest.writeString(this.operationType);
    }

    public PosSummary() {
    }

    /**
     * Reads in the order count, amount, operationType, mirroring writeToParcel.
     */
    public PosSummary(Parcel in) {
        this.count = in.readInt();
        this.amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.operationType = in.readString();
    }

    public static final Parcelable.Creator<PosSummary> CREATOR = new Parcelable.Creator<PosSummary>() {
        @Override
        public PosSummary createFromParcel(Parcel source) {
            return new PosSummary(source);
        }

        @Override
        public PosSummary[] newArray(int size) {
            return new PosSummary[size];
        }
    };
}

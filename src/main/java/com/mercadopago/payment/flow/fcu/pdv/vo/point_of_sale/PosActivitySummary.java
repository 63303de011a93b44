/*
 * Summarizes a register's activity: initial, closing and cash-balance amounts, a status, and a
 * list of PosSummary entries keyed by operation type. The payment, withdrawal and income getters
 * look up the entry of matching type and, when one is found, copy its amount into their field
 * before returning it, so the list overrides any setter value on the next read. As a Parcelable it
 * writes the amounts, status and list in a fixed order that the Parcel constructor mirrors.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PosActivitySummary implements Parcelable {
    /**
     * Amounts start at zero for a default-constructed summary.
     */
    private BigDecimal initialAmount = BigDecimal.ZERO;
    private BigDecimal closingAmount = BigDecimal.ZERO;
    private BigDecimal cashBalance = BigDecimal.ZERO;
    private String status;
    private ArrayList<PosSummary> summary;

    private BigDecimal paymentsAmount = BigDecimal.ZERO;
    private BigDecimal withdrawalsAmount = BigDecimal.ZERO;
    private BigDecimal incomesAmount = BigDecimal.ZERO;

    public BigDecimal getCashBalance() {
        return cashBalance;
    }

    public BigDecimal getClosingAmount() {
        return closingAmount;
    }

    public BigDecimal getIncomesAmount() {
        // Reading this getter writes to incomesAmount when an INCOME entry exists; for example,
        // setIncomesAmount(10) followed by an INCOME entry of 25 makes it store and return 25,
        // while with no entry it returns 10.
        PosSummary incomePosSummary = getPosSummaryByType("INCOME");
        if (incomePosSummary != null) {
            incomesAmount = incomePosSummary.getAmount();
        }
        return incomesAmount;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public BigDecimal getPaymentsAmount() {
        // Same lookup-then-cache pattern as the income getter, keyed on PAYMENT.
        PosSummary paymentPosSummary = getPosSummaryByType("PAYMENT");
        if (paymentPosSummary != null) {
            paymentsAmount = paymentPosSummary.getAmount();
        }
        return paymentsAmount;
    }

    /**
     * Scans linearly and returns the first entry whose operation type equals type, or null when
     * none does; with duplicates the first wins. It requires summary and every entry's operation
     * type to be non-null, since both are dereferenced.
     */
    public PosSummary getPosSummaryByType(String type) {
        for (PosSummary posSummary : summary) {
            if (posSummary.getOperationType().equals(type)) {
                return posSummary;
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the backing list itself, so changes to it alter what the typed getters read.
     */
    public List<PosSummary> getSummary() {
        return summary;
    }

    public BigDecimal getWithdrawalsAmount() {
        // Same lookup-then-cache pattern, keyed on WITHDRAWAL.
        PosSummary withdrawalPosSummary = getPosSummaryByType("WITHDRAWAL");
        if (withdrawalPosSummary != null) {
            withdrawalsAmount = withdrawalPosSummary.getAmount();
        }
        return withdrawalsAmount;
    }

    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setClosingAmount(BigDecimal closingAmount) {
        this.closingAmount = closingAmount;
    }

    /**
     * The value can be replaced by getIncomesAmount when summary has an INCOME entry.
     */
    public void setIncomesAmount(BigDecimal incomesAmount) {
        this.incomesAmount = incomesAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setPaymentsAmount(BigDecimal paymentsAmount) {
        this.paymentsAmount = paymentsAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWithdrawalsAmount(BigDecimal withdrawalsAmount) {
        this.withdrawalsAmount = withdrawalsAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.initialAmount);
        dest.writeValue(this.closingAmount);
        dest.writeValue(this.cashBalance);
        dest.writeString(this.status);
        dest.writeTypedList(this.summary);
        // The three per-type amounts are written as last cached, not recomputed from summary; the
        // next getter call after unparceling can refresh them.
        dest.writeValue(this.paymentsAmount);
        dest.writeValue(this.withdrawalsAmount);
        dest.writeValue(this.incomesAmount);
    }

    public PosActivitySummary() {
    }

    /**
     * Reads in writeToParcel's order; summary comes back null when null was written.
     */
    public PosActivitySummary(Parcel in) {
        this.initialAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.closingAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.cashBalance = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.status = in.readString();
        this.summary = in.createTypedArrayList(PosSummary.CREATOR);
        this.paymentsAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.withdrawalsAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.incomesAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<PosActivitySummary> CREATOR = new Parcelable.Creator<PosActivitySummary>() {
        @Override
        public PosActivitySummary createFromParcel(Parcel source) {
            return new PosActivitySummary(source);
        }

        @Override
        public PosActivitySummary[] newArray(int size) {
            return new PosActivitySummary[size];
        }
    };
}

/*
 * Holds initial, closing and balance amounts, a status and a list of POSSummary entries. The
 * payments, withdrawals and incomes getters look up the entry for a fixed type name and copy its
 * amount into a field, so the parcel carries whatever value was last stored there. writeToParcel
 * and the Parcel constructor handle the eight fields in the same fixed order.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class POSActivitySummary implements Parcelable {

    private double initialAmount;
    private double closingAmount;
    private double cashBalance;
    private String status;
    private ArrayList<POSSummary> summary;
    private double paymentsAmount;
    private double withdrawalsAmount;
    private double incomesAmount;

    public POSActivitySummary() {
    }

    public double getInitialAmount(){
        return initialAmount;
    }
    public double getClosingAmount(){
        return closingAmount;
    }
    public double getCashBalance(){
        return cashBalance;
    }

    /**
     * Walks the summary list in order and returns the first entry whose operation type equals the
     * given string exactly, or null if none matches. The match is case-sensitive, so "payment"
     * does not match "PAYMENT".
     */
    public POSSummary getPosSummaryByType(String type){
        for (POSSummary posSummary : summary) {
            if(posSummary.getOperationType().equals(type)){
                return posSummary;
            }
        }
        return null;
    }

    public double getPaymentsAmount(){
        // If no PAYMENT entry exists, the stored paymentsAmount is returned unchanged: 0.0 on a
        // new instance, or the value read from a parcel. Example: a PAYMENT entry with amount
        // 250.0 sets the field to 250.0 and returns it.
        POSSummary payments = getPosSummaryByType("PAYMENT");
        if(payments != null) {
            paymentsAmount = payments.getAmount();
        }
        return paymentsAmount;
    }

    public double getWithdrawalsAmount(){
        // Same lookup for WITHDRAWAL; the found amount is also stored, so a later writeToParcel
        // sends it.
        POSSummary withdrawals = getPosSummaryByType("WITHDRAWAL");
        if(withdrawals != null){
            withdrawalsAmount = withdrawals.getAmount();
        }
        return withdrawalsAmount;
    }

    public double getIncomesAmount(){
        POSSummary incomes = getPosSummaryByType("INCOME");
        if(incomes != null) {
            incomesAmount = incomes.getAmount();
        }
        return incomesAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.initialAmount);
        dest.writeDouble(this.closingAmount);
        dest.writeDouble(this.cashBalance);
        dest.writeString(this.status);
        dest.writeTypedList(this.summary);
        dest.writeDouble(this.paymentsAmount);
        dest.writeDouble(this.withdrawalsAmount);
        dest.writeDouble(this.incomesAmount);
    }

    protected POSActivitySummary(Parcel in) {
        this.initialAmount = in.readDouble();
        this.closingAmount = in.readDouble();
        this.cashBalance = in.readDouble();
        this.status = in.readString();
        this.summary = in.createTypedArrayList(POSSummary.CREATOR);
        this.paymentsAmount = in.readDouble();
        this.withdrawalsAmount = in.readDouble();
        this.incomesAmount = in.readDouble();
    }

    public static final Creator<POSActivitySummary> CREATOR = new Creator<POSActivitySummary>() {
        @Override
        public POSActivitySummary createFromParcel(Parcel source) {
            return new POSActivitySummary(source);
        }

        @Override
        public POSActivitySummary[] newArray(int size) {
            return new POSActivitySummary[size];
        }
    };
}

/*
 * Parcelable result of a QR payment, holding the status, external reference, gross and net
 * amounts, the payer, and when the money is released. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order, and CREATOR links the two so Android can rebuild
 * the object.
 */
package com.mercadopago.payment.flow.core.vo.seller;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PaymentQR implements Parcelable {

    private String status;
    private String externalReference;
    private double transactionAmount;
    private double netReceivedAmount;
    private Payer payer;
    private int moneyReleaseDays;
    private Date moneyReleaseDate;

    public String getStatus() {
        return status;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public double getNetReceivedAmount() {
        return netReceivedAmount;
    }

    public Payer getPayer() {
        return payer;
    }

    public int getMoneyReleaseDays() {
        return moneyReleaseDays;
    }

    public Date getMoneyReleaseDate() {
        return moneyReleaseDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is status, externalReference, transactionAmount, netReceivedAmount, payer,
        // moneyReleaseDays, moneyReleaseDate; changing one side without the other shifts every
        // later read, so a double could be read from bytes written for a string.
        dest.writeString(this.status);
        dest.writeString(this.externalReference);
        dest.writeDouble(this.transactionAmount);
        dest.writeDouble(this.netReceivedAmount);
        // The payer is nested as its own Parcelable, so its fields go through Payer.writeToParcel
        // and are read back using Payer's class loader.
        dest.writeParcelable(this.payer, flags);
        dest.writeInt(this.moneyReleaseDays);
        // Date is not Parcelable, so it goes through the generic writeValue path, and readValue
        // returns an Object that the constructor casts back to Date.
        dest.writeValue(this.moneyReleaseDate);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected PaymentQR(Parcel in) {
        this.status = in.readString();
        this.externalReference = in.readString();
        this.transactionAmount = in.readDouble();
        this.netReceivedAmount = in.readDouble();
        this.payer = in.readParcelable(Payer.class.getClassLoader());
        this.moneyReleaseDays = in.readInt();
        this.moneyReleaseDate = (Date) in.readValue(Date.class.getClassLoader());
    }

    public static final Creator<PaymentQR> CREATOR = new Creator<PaymentQR>() {
        @Override
        public PaymentQR createFromParcel(Parcel source) {
            return new PaymentQR(source);
        }

        @Override
        public PaymentQR[] newArray(int size) {
            return new PaymentQR[size];
        }
    };

}

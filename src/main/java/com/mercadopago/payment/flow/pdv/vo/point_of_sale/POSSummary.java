/*
 * Holds a count, an amount and an operation type string; POSActivitySummary matches entries on the
 * type and reads the amount. The parcel order is count, amount, type, and the constructor reads
 * them back in that same order. count has no getter.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

public class POSSummary implements Parcelable {

    private int count;

    private double amount;

    private String operationType;

    public POSSummary() {
    }

    public double getAmount() {
        return amount;
    }

    public String getOperationType() {
        return operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeDouble(this.amount);
        dest.writeString(this.operationType);
    }

    protected POSSummary(Parcel in) {
        this.count = in.readInt();
        this.amount = in.readDouble();
        this.operationType = in.readString();
    }

    public static final Parcelable.Creator<POSSummary> CREATOR = new Parcelable.Creator<POSSummary>() {
        @Override
        public POSSummary createFromParcel(Parcel source) {
            return new POSSummary(source);
        }

        @Override
        public POSSummary[] newArray(int size) {
            return new POSSummary[size];
        }
    };
}

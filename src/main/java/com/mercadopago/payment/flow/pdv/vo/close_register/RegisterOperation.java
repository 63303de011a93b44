/*
 * Holds one operation type with its total amount and operation count, and parcels them as a
 * string, a double and an int in that fixed order. The Parcel constructor reads them back in the
 * same order, and CREATOR uses it to rebuild single items and arrays, as Register does when it
 * restores its operation list.
 */
package com.mercadopago.payment.flow.pdv.vo.close_register;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterOperation implements Parcelable {

    private String type;
    private double total;
    private int operations;

    public String getType() {
        return type;
    }

    public double getTotal() {
        return total;
    }

    public int getOperations() {
        return operations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RegisterOperation(Parcel in) {
        this.type = in.readString();
        this.total = in.readDouble();
        this.operations = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeDouble(this.total);
        dest.writeInt(this.operations);
    }

    public static final Creator<RegisterOperation> CREATOR = new Creator<RegisterOperation>() {
        @Override
        public RegisterOperation createFromParcel(Parcel s) {
            return new RegisterOperation(s);
        }

        @Override
        public RegisterOperation[] newArray(int size) {
            return new RegisterOperation[size];
        }
    };

}

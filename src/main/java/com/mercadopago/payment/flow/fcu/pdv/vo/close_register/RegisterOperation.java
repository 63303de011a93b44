/*
 * Describes one kind of register operation by type, total amount and operation count, with setters
 * for adjusting it and Parcelable support for passing it between components. Register reads a list
 * of these through CREATOR.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.close_register;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class RegisterOperation implements Parcelable {
    private String type;
    private BigDecimal total;
    private int operations;

    public int getOperations() {
        return operations;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setOperations(int operations) {
        this.operations = operations;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue tags the value's kind, so a BigDecimal goes in as a Serializable and a null
        // total comes back as null.
        dest.writeValue(this.total);
        dest.writeInt(this.operations);
    }

    /**
     * This is the only constructor, so in Java every instance is built from a Parcel; the setters
     * then adjust it.
     */
    public RegisterOperation(Parcel in) {
        this.type = in.readString();
        // The cast matches what writeToParcel stored, and the order type, total, count must mirror
        // the writer.
        this.total = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.operations = in.readInt();
    }

    public static final Parcelable.Creator<RegisterOperation> CREATOR = new Parcelable.Creator<RegisterOperation>() {
        @Override
        public RegisterOperation createFromParcel(Parcel source) {
            return new RegisterOperation(source);
        }

        @Override
        public RegisterOperation[] newArray(int size) {
            return new RegisterOperation[size];
        }
    };
}

/*
 * Pairs a Register with its WorkingDay as one Parcelable shift; the register sits in a field named
 * cashBalance but is read through getRegister. Both are written as nested Parcelables and read
 * back in the same order, each with its own class loader.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.Register;

public class PosShift implements Parcelable {
    private Register cashBalance;
    private WorkingDay workingDay;

    public PosShift() { }

    /**
     * Stores both references as given, and either may be null.
     */
    public PosShift(Register cashBalance, WorkingDay workingDay) {
        this.cashBalance = cashBalance;
        this.workingDay = workingDay;
    }

    public Register getRegister() {
        return cashBalance;
    }

    public WorkingDay getWorkingDay() {
        return workingDay;
    }

    public void setCashBalance(Register cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setWorkingDay(WorkingDay workingDay) {
        this.workingDay = workingDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name so that readParcelable can find its CREATOR, and
        // a null field reads back as null.
        dest.writeParcelable(this.cashBalance, flags);
        dest.writeParcelable(this.workingDay, flags);
    }

    public PosShift(Parcel in) {
        // Must read the register before the working day, matching the write order.
        this.cashBalance = in.readParcelable(Register.class.getClassLoader());
        this.workingDay = in.readParcelable(WorkingDay.class.getClassLoader());
    }

    public static final Parcelable.Creator<PosShift> CREATOR = new Parcelable.Creator<PosShift>() {
        @Override
        public PosShift createFromParcel(Parcel source) {
            return new PosShift(source);
        }

        @Override
        public PosShift[] newArray(int size) {
            return new PosShift[size];
        }
    };
}

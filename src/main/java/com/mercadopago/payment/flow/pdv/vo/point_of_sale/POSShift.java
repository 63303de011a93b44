/*
 * Pairs a Register, held in the field named cashBalance and returned by getRegister, with a
 * WorkingDay, and parcels both as nested Parcelables. writeToParcel writes the Register first and
 * the WorkingDay second, and the Parcel constructor reads them in that order with each class's
 * loader. RegisterSearch uses POSShift.CREATOR to rebuild its details list.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.pdv.vo.close_register.Register;

public class POSShift implements Parcelable {

    private Register cashBalance;

    private WorkingDay workingDay;

    public POSShift() {
    }

    public Register getRegister() {
        return cashBalance;
    }

    public WorkingDay getWorkingDay() {
        return workingDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cashBalance, flags);
        dest.writeParcelable(this.workingDay, flags);
    }

    protected POSShift(Parcel in) {
        this.cashBalance = in.readParcelable(Register.class.getClassLoader());
        this.workingDay = in.readParcelable(WorkingDay.class.getClassLoader());
    }

    public static final Parcelable.Creator<POSShift> CREATOR = new Parcelable.Creator<POSShift>() {
        @Override
        public POSShift createFromParcel(Parcel source) {
            return new POSShift(source);
        }

        @Override
        public POSShift[] newArray(int size) {
            return new POSShift[size];
        }
    };
}

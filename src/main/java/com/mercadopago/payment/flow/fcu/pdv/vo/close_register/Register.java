/*
 * Holds a cash register record (start and end dates, point of sale, store and working-day ids, its
 * operations and its working day) and carries it between Android components as a Parcelable. A
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must handle fields in
 * the same order, and CREATOR lets the framework rebuild instances from that stream. There are
 * getters but no setters.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.close_register;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay;

import java.util.ArrayList;
import java.util.Date;

public class Register implements Parcelable {
    private Date initDate;
    private Date endDate;
    private long pointOfSale;
    private long storeId;
    private long workingDayId;
    private ArrayList<RegisterOperation> operations;
    private WorkingDay workingDay;

    public Register() { }

    public Date getEndDate() {
        return endDate;
    }

    public Date getInitDate() {
        return initDate;
    }

    public ArrayList<RegisterOperation> getOperations() {
        return operations;
    }

    public long getPointOfSale() {
        return pointOfSale;
    }

    public long getStoreId() {
        return storeId;
    }

    public long getWorkingDayId() {
        return workingDayId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 and the constructor turns -1 back into null, so a real Date
        // of exactly -1 ms, one millisecond before the epoch, would also come back as null.
        dest.writeLong(initDate != null ? initDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
        dest.writeLong(this.pointOfSale);
        dest.writeLong(this.storeId);
        dest.writeLong(this.workingDayId);
        // writeTypedList stores the list size before the items, and a null list is written so that
        // createTypedArrayList in the constructor returns null.
        dest.writeTypedList(this.operations);
        dest.writeParcelable(this.workingDay, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    public Register(Parcel in) {
        long tmpInitDate = in.readLong();
        this.initDate = tmpInitDate == -1 ? null : new Date(tmpInitDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.pointOfSale = in.readLong();
        this.storeId = in.readLong();
        this.workingDayId = in.readLong();
        this.operations = in.createTypedArrayList(RegisterOperation.CREATOR);
        // readParcelable uses WorkingDay's class loader to resolve the class name that
        // writeParcelable recorded.
        this.workingDay = in.readParcelable(WorkingDay.class.getClassLoader());
    }

    public static final Parcelable.Creator<Register> CREATOR = new Parcelable.Creator<Register>() {
        @Override
        public Register createFromParcel(Parcel source) {
            return new Register(source);
        }

        @Override
        public Register[] newArray(int size) {
            return new Register[size];
        }
    };
}

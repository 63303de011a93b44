/*
 * Holds start and end dates, point-of-sale, store and working-day ids, a list of RegisterOperation
 * totals and a WorkingDay, and moves them through Android Parcels. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order: two dates as millisecond longs,
 * three ids, the typed operation list, then the WorkingDay. CREATOR rebuilds instances through
 * that constructor.
 */
package com.mercadopago.payment.flow.pdv.vo.close_register;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.pdv.vo.point_of_sale.WorkingDay;

import java.util.ArrayList;
import java.util.Date;

public class Register implements Parcelable {

    private Date initDate;
    private Date endDate;
    private long pointOfSale;
    private long storeId;
    private long workingDayId;
    private WorkingDay workingDay;

    private ArrayList<RegisterOperation> operations;

    public Register() {
    }

    public Date getInitDate() {
        return initDate;
    }

    public Date getEndDate() {
        return endDate;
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

    public ArrayList<RegisterOperation> getOperations() {
        return operations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 so the reader can tell it apart; the constructor turns -1
        // back into null.
        dest.writeLong(this.initDate != null ? this.initDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeLong(this.pointOfSale);
        dest.writeLong(this.storeId);
        dest.writeLong(this.workingDayId);
        // writeTypedList records the list so createTypedArrayList can rebuild it with
        // RegisterOperation.CREATOR; a null list is written as null and reads back as null.
        dest.writeTypedList(this.operations);
        dest.writeParcelable(workingDay, flags);
    }

    protected Register(Parcel in) {
        long tmpInitDate = in.readLong();
        this.initDate = tmpInitDate == -1 ? null : new Date(tmpInitDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.pointOfSale = in.readLong();
        this.storeId = in.readLong();
        this.workingDayId = in.readLong();
        // Must come after the three id reads, mirroring the write order; reading out of order
        // would misalign every later value.
        this.operations = in.createTypedArrayList(RegisterOperation.CREATOR);
        workingDay = in.readParcelable(WorkingDay.class.getClassLoader());
    }

    public static final Creator<Register> CREATOR = new Creator<Register>() {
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

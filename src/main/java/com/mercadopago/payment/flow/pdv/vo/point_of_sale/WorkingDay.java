/*
 * Working-day record for one point of sale: its IDs, open and close times, status, opening and
 * balance amounts, operator names and whether it was auto-closed. Only some fields have getters;
 * the others are carried only through the Parcel round trip. For CREATOR to rebuild an instance,
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class WorkingDay implements Parcelable {

    private long workingDayId;

    private long posId;

    private long storeId;

    private Date openDateTime;

    private Date closeDateTime;

    private String workingDayStatus;

    private double openAmount;

    private double balanceAmount;

    private String callerName;

    private String closeOperatorName;

    private boolean autoClosed;

    public WorkingDay() {
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public long getWorkingDayId() {
        return workingDayId;
    }

    public Date getOpenDateTime() {
        return openDateTime;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getCloseOperatorName() {
        return closeOperatorName;
    }

    public boolean isAutoClosed() {
        return autoClosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.workingDayId);
        dest.writeLong(this.posId);
        dest.writeLong(this.storeId);
        // Each nullable date is sent as its epoch milliseconds, or as -1 when null. The reader
        // turns -1 back into null, so an epoch time of exactly -1 ms also returns as null.
        dest.writeLong(this.openDateTime != null ? this.openDateTime.getTime() : -1);
        dest.writeLong(this.closeDateTime != null ? this.closeDateTime.getTime() : -1);
        dest.writeString(this.workingDayStatus);
        dest.writeDouble(this.openAmount);
        dest.writeDouble(this.balanceAmount);
        dest.writeString(this.callerName);
        dest.writeString(this.closeOperatorName);
        dest.writeByte(this.autoClosed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the eleven values in the order writeToParcel wrote them. Reordering either side shifts
     * every later field onto the wrong slot.
     */
    protected WorkingDay(Parcel in) {
        this.workingDayId = in.readLong();
        this.posId = in.readLong();
        this.storeId = in.readLong();
        long tmpOpenDateTime = in.readLong();
        this.openDateTime = tmpOpenDateTime == -1 ? null : new Date(tmpOpenDateTime);
        long tmpCloseDateTime = in.readLong();
        this.closeDateTime = tmpCloseDateTime == -1 ? null : new Date(tmpCloseDateTime);
        this.workingDayStatus = in.readString();
        this.openAmount = in.readDouble();
        this.balanceAmount = in.readDouble();
        this.callerName = in.readString();
        this.closeOperatorName = in.readString();
        // autoClosed is the last byte, and any non-zero value reads as true.
        this.autoClosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WorkingDay> CREATOR = new Parcelable.Creator<WorkingDay>() {
        @Override
        public WorkingDay createFromParcel(Parcel source) {
            return new WorkingDay(source);
        }

        @Override
        public WorkingDay[] newArray(int size) {
            return new WorkingDay[size];
        }
    };
}

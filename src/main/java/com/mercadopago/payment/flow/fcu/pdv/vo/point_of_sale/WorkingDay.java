/*
 * Carries one working day's record (ids, open and close times, status, amounts, operator names and
 * an auto-close flag) and lets Android move it between components as a Parcel. writeToParcel and
 * the Parcel constructor handle the same fields in the same order. CREATOR is what the framework
 * calls to rebuild an instance from a parcel.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public class WorkingDay implements Parcelable {
    private long workingDayId;
    private long posId;
    private long storeId;
    private Date openDateTime;
    private Date closeDateTime;
    private String workingDayStatus;
    private BigDecimal openAmount;
    private BigDecimal balanceAmount;
    private String callerName;
    private String closeOperatorName;
    private boolean autoClosed;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * on one side must change on the other, or every later value is read from the wrong bytes.
     */
    public WorkingDay(Parcel in) {
        // These ZERO defaults are replaced below by whatever the parcel holds, which is null if
        // null was written.
        this.openAmount = BigDecimal.ZERO;
        this.balanceAmount = BigDecimal.ZERO;
        this.workingDayId = in.readLong();
        this.posId = in.readLong();
        this.storeId = in.readLong();
        long openTime = in.readLong();
        // -1 marks a null date; e.g. a day with no close time writes closeTime -1 and comes back
        // with closeDateTime null.
        this.openDateTime = openTime == -1 ? null : new Date(openTime);
        long closeTime = in.readLong();
        this.closeDateTime = closeTime == -1 ? null : new Date(closeTime);
        this.workingDayStatus = in.readString();
        // readValue restores what writeValue wrote, including null, using the BigDecimal class
        // loader to resolve the type.
        this.openAmount = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
        this.balanceAmount = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
        this.callerName = in.readString();
        this.closeOperatorName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        this.autoClosed = in.readByte() != 0;
    }

    /**
     * Starts both amounts at ZERO instead of null; ids stay 0, and dates, status and names stay
     * null.
     */
    public WorkingDay() {
        this.openAmount = BigDecimal.ZERO;
        this.balanceAmount = BigDecimal.ZERO;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.workingDayId);
        dest.writeLong(this.posId);
        dest.writeLong(this.storeId);
        // Dates go as epoch milliseconds so they fit a long, with -1 standing for null.
        dest.writeLong(this.openDateTime != null ? this.openDateTime.getTime() : -1);
        dest.writeLong(this.closeDateTime != null ? this.closeDateTime.getTime() : -1);
        dest.writeString(this.workingDayStatus);
        dest.writeValue(this.openAmount);
        dest.writeValue(this.balanceAmount);
        dest.writeString(this.callerName);
        dest.writeString(this.closeOperatorName);
        dest.writeByte(this.autoClosed ? (byte)1 : 0);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Despite its name this assigns workingDayId; the reader is the no-argument getWorkingDayId
     * below.
     */
    public void getWorkingDayId(long workingDayId) {
        this.workingDayId = workingDayId;
    }

    public long getPosId() {
        return this.posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    public long getStoreId() {
        return this.storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isAutoClosed() {
        return this.autoClosed;
    }

    public void setAutoClosed(boolean autoClosed) {
        this.autoClosed = autoClosed;
    }

    public Date getOpenDateTime() {
        return this.openDateTime;
    }

    public String getWorkingDayStatus() {
        return this.workingDayStatus;
    }

    public BigDecimal getBalanceAmount() {
        return this.balanceAmount;
    }

    public long getWorkingDayId() {
        return this.workingDayId;
    }

    public String getCallerName() {
        return this.callerName;
    }

    public String getCloseOperatorName() {
        return this.closeOperatorName;
    }

    /**
     * A raw Creator, so both methods return Object; Android uses it to rebuild a WorkingDay
     * through the Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<WorkingDay> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new WorkingDay(parcel);
        }

        public final Object[] newArray(int size) {
            return new WorkingDay[size];
        }
    };
}

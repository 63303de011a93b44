/*
 * Represents one activity in a point-of-sale log: amount, time, operation type, reason, and caller
 * and operator names, plus display data (title and icon ids and a preformatted amount) that
 * setters fill in. It is both Serializable and Parcelable, and the Parcel form writes every field,
 * display data included, in a fixed order that the Parcel constructor reads back.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PosActivity implements Serializable, Parcelable {

    /**
     * ZERO applies only to the no-arg constructor; unparceling replaces it with whatever was
     * written, which is null if null was written.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private Date dateTime;
    private String operationType;
    private String reason;
    private String callerName;
    private String operatorName;

    /**
     * Int ids set through their setters and parceled with the rest; 0 until set.
     */
    private int activityTitleRes;
    private int activityIconRes;
    private String formattedAmount;

    public int getActivityIconRes() {
        return activityIconRes;
    }

    public int getActivityTitleRes() {
        return activityTitleRes;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCallerName() {
        return callerName;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getReason() {
        return reason;
    }

    public void setActivityIconRes(int activityIconRes) {
        this.activityIconRes = activityIconRes;
    }

    public void setActivityTitleRes(int activityTitleRes) {
        this.activityTitleRes = activityTitleRes;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.amount);
        // -1 marks a missing dateTime and the reader maps -1 back to null, so a Date of exactly -1
        // ms would also read back as null.
        dest.writeLong(dateTime != null ? dateTime.getTime() : -1);
        dest.writeString(this.operationType);
        dest.writeString(this.reason);
        dest.writeString(this.callerName);
        dest.writeString(this.operatorName);
        dest.writeInt(this.activityTitleRes);
        dest.writeInt(this.activityIconRes);
        dest.writeString(this.formattedAmount);
    }

    /**
     * Leaves amount at ZERO and every other field null or 0.
     */
    public PosActivity() {
    }

    /**
     * Must match writeToParcel field for field: amount, date, four strings, two ints, then the
     * formatted amount.
     */
    public PosActivity(Parcel in) {
        this.amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        long tmpDateTime = in.readLong();
        this.dateTime = tmpDateTime == -1 ? null : new Date(tmpDateTime);
        this.operationType = in.readString();
        this.reason = in.readString();
        this.callerName = in.readString();
        this.operatorName = in.readString();
        this.activityTitleRes = in.readInt();
        this.activityIconRes = in.readInt();
        this.formattedAmount = in.readString();
    }

    public static final Parcelable.Creator<PosActivity> CREATOR = new Parcelable.Creator<PosActivity>() {
        @Override
        public PosActivity createFromParcel(Parcel source) {
            return new PosActivity(source);
        }

        @Override
        public PosActivity[] newArray(int size) {
            return new PosActivity[size];
        }
    };
}

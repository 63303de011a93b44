/*
 * Describes one activity: its amount, time, operation type, reason and caller and operator names,
 * plus activityTitleRes, activityIconRes and formattedAmount. It implements both Parcelable and
 * Serializable. On the Parcel path, writeToParcel writes the nine fields in a fixed order, the
 * protected constructor reads them back in that same order, and CREATOR builds instances through
 * it.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class POSActivity implements Parcelable, Serializable {

    private double amount;
    private Date dateTime;
    private String operationType;
    private String reason;
    private String callerName;
    private String operatorName;
    private int activityTitleRes;
    private int activityIconRes;
    private String formattedAmount;

    public POSActivity() {
    }

    public double getAmount() {
        return amount;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getReason() {
        return reason;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * operatorName, activityTitleRes, activityIconRes and formattedAmount are the only fields with
     * setters, so callers can fill them after the object is built; these values also travel
     * through writeToParcel.
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getActivityTitleRes() {
        return activityTitleRes;
    }

    public void setActivityTitleRes(int activityTitleRes) {
        this.activityTitleRes = activityTitleRes;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public int getActivityIconRes() {
        return activityIconRes;
    }

    public void setActivityIconRes(int activityIconRes) {
        this.activityIconRes = activityIconRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        // A null dateTime is written as -1, and the constructor maps -1 back to null, so a missing
        // time stays missing after a round trip.
        dest.writeLong(this.dateTime != null ? this.dateTime.getTime() : -1);
        dest.writeString(this.operationType);
        dest.writeString(this.reason);
        dest.writeString(this.callerName);
        dest.writeString(this.operatorName);
        dest.writeInt(this.activityTitleRes);
        dest.writeInt(this.activityIconRes);
        dest.writeString(this.formattedAmount);
    }

    protected POSActivity(Parcel in) {
        this.amount = in.readDouble();
        // The date is read second because writeToParcel writes it right after amount; changing
        // either order would shift every later string and int.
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

    public static final Parcelable.Creator<POSActivity> CREATOR = new Parcelable.Creator<POSActivity>() {
        @Override
        public POSActivity createFromParcel(Parcel source) {
            return new POSActivity(source);
        }

        @Override
        public POSActivity[] newArray(int size) {
            return new POSActivity[size];
        }
    };
}

/*
 * Carries loyalty points, level, percentage, primary color and pending notification count. Gson
 * maps it from JSON keys through SerializedName, and it passes between Android components as a
 * Parcelable. Instances come from the five-argument constructor, the Builder, the empty
 * constructor plus setters, or CREATOR reading a Parcel. Every field is boxed, so any of them may
 * be null.
 */
package com.quanerex.android.loyalty.datamanager.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyBasicInfo implements Parcelable {

    @SerializedName("points")
    private Integer points;

    @SerializedName("level")
    private Integer level;

    @SerializedName("percentage")
    private Float percentage;

    @SerializedName("primary_color")
    private String primaryColor;

    @SerializedName("pending_notifications")
    private Integer pendingNotifications;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Float getPercentage() {
        return percentage;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public Integer getPendingNotifications() {
        return pendingNotifications;
    }

    public void setPendingNotifications(Integer pendingNotifications) {
        this.pendingNotifications = pendingNotifications;
    }

    /**
     * Takes level before points, unlike the field order; the Builder passes them in this order,
     * and swapping the two Integers would not fail to compile.
     */
    public LoyaltyBasicInfo(Integer level, Integer points, Float percentage, String primaryColor, Integer pendingNotifications) {
        this.level = level;
        this.points = points;
        this.percentage = percentage;
        this.primaryColor = primaryColor;
        this.pendingNotifications = pendingNotifications;
    }

    /**
     * Fields left unset stay null in the built object; each build call makes a new instance from
     * the current values.
     */
    public static class Builder {
        private Integer points;
        private Integer level;
        private Float percentage;
        private String primaryColor;
        private Integer pendingNotifications;

        public Builder withPoints(Integer points) {
            this.points = points;
            return this;
        }

        public Builder withLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder withPercentage(Float percentage) {
            this.percentage = percentage;
            return this;
        }

        public Builder withPrimaryColor(String primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Builder withPendingNotifications(Integer pendingNotifications) {
            this.pendingNotifications = pendingNotifications;
            return this;
        }

        public LoyaltyBasicInfo build() {
            return new LoyaltyBasicInfo(level, points, percentage, primaryColor, pendingNotifications);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields come back as null. The Parcel
        // constructor must read in this same order: points, level, percentage, primaryColor,
        // pendingNotifications.
        dest.writeValue(this.points);
        dest.writeValue(this.level);
        dest.writeValue(this.percentage);
        dest.writeString(this.primaryColor);
        dest.writeValue(this.pendingNotifications);
    }

    /**
     * Leaves every field null; Gson can use it when deserializing.
     */
    public LoyaltyBasicInfo() {
    }

    protected LoyaltyBasicInfo(Parcel in) {
        // Reading out of order breaks silently or loudly: swapping points and level gives wrong
        // values, while casting the Float to Integer throws ClassCastException.
        this.points = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentage = (Float) in.readValue(Float.class.getClassLoader());
        this.primaryColor = in.readString();
        this.pendingNotifications = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<LoyaltyBasicInfo> CREATOR = new Creator<LoyaltyBasicInfo>() {
        @Override
        public LoyaltyBasicInfo createFromParcel(Parcel source) {
            return new LoyaltyBasicInfo(source);
        }

        @Override
        public LoyaltyBasicInfo[] newArray(int size) {
            return new LoyaltyBasicInfo[size];
        }
    };
}

/*
 * Holds a user's loyalty status (points, level, percentage, color, notification count, user id,
 * flag), filled by Gson through the serialized names and passed between components as a
 * Parcelable. The drawer title and subtitle have two homes: flat fields, or a nested
 * LoyaltyDrawer. While the drawer object is non-null, it is the one read and written.
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.quanerex.android.loyalty.commons.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyData implements Parcelable {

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
    @SerializedName("user_id")
    private String userId;
    @SerializedName("drawer_title")
    private String drawerTitle;
    @SerializedName("drawer_subtitle")
    private String drawerSubtitle;
    @SerializedName("show_flag")
    private Boolean showFlag;
    /**
     * While non-null, this object owns the title, subtitle and deeplink, and the flat
     * drawerTitle/drawerSubtitle fields are neither read nor changed.
     */
    @SerializedName("drawer")
    private LoyaltyDrawer loyaltyDrawer;

    public String getDrawerDeeplink() {
        // Returns null when the server sent no "drawer" object.
        return loyaltyDrawer != null ? loyaltyDrawer.getAction() : null;
    }

    /**
     * Return the value set from the setter or the server value
     */
    public String getDrawerSubtitle() {
        // With a drawer whose subtitle is "Level 3", this returns "Level 3" even if drawerSubtitle
        // holds another value.
        return loyaltyDrawer == null ? drawerSubtitle : loyaltyDrawer.getSubtitle();
    }

    public void setDrawerSubtitle(String drawerSubtitle) {
        // Without a drawer the value goes to the flat field; a drawer set later through
        // setLoyaltyDrawer hides it.
        if (loyaltyDrawer == null) {
            this.drawerSubtitle = drawerSubtitle;
            return;
        }

        loyaltyDrawer.setSubtitle(drawerSubtitle);
    }

    public void setDrawerTitle(String drawerTitle) {
        if (loyaltyDrawer == null) {
            this.drawerTitle = drawerTitle;
            return;
        }

        loyaltyDrawer.setTitle(drawerTitle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed types so that null survives the round trip.
        dest.writeValue(this.points);
        dest.writeValue(this.level);
        dest.writeValue(this.percentage);
        dest.writeString(this.primaryColor);
        dest.writeValue(this.pendingNotifications);
        dest.writeString(this.userId);
        dest.writeString(this.drawerTitle);
        dest.writeString(this.drawerSubtitle);
        dest.writeValue(this.showFlag);
        // The drawer goes in last as a nested Parcelable, which may be null.
        dest.writeParcelable(this.loyaltyDrawer, flags);
    }

    public LoyaltyData() {
        super();
    }

    public LoyaltyData(Parcel in) {
        // Reads must follow the exact order of writeToParcel; a swap would put values into the
        // wrong fields or fail the casts.
        this.points = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentage = (Float) in.readValue(Float.class.getClassLoader());
        this.primaryColor = in.readString();
        this.pendingNotifications = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = in.readString();
        this.drawerTitle = in.readString();
        this.drawerSubtitle = in.readString();
        this.showFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.loyaltyDrawer = in.readParcelable(LoyaltyDrawer.class.getClassLoader());
    }

    /**
     * Android rebuilds parcelled objects through this static CREATOR field.
     */
    public static final Creator<LoyaltyData> CREATOR = new LoyaltyDataCreator();

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Return the value set from the setter or the server value
     */
    public String getDrawerTitle() {
        // Follows the same drawer-first rule as getDrawerSubtitle.
        return loyaltyDrawer == null ? drawerTitle : loyaltyDrawer.getTitle();
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getPendingNotifications() {
        return pendingNotifications;
    }

    public Float getPercentage() {
        return percentage;
    }

    public Integer getPoints() {
        return points;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public Boolean getShowFlag() {
        return showFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Replacing or clearing the drawer changes where getDrawerTitle, getDrawerSubtitle and
     * getDrawerDeeplink read from.
     */
    public void setLoyaltyDrawer(LoyaltyDrawer loyaltyDrawer) {
        this.loyaltyDrawer = loyaltyDrawer;
    }

    public void setPendingNotifications(Integer pendingNotifications) {
        this.pendingNotifications = pendingNotifications;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setShowFlag(Boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

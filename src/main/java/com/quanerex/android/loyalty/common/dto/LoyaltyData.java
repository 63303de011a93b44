/*
 * Holds loyalty values such as points, level, percentage, colour and drawer texts, filled from
 * JSON through Gson field names and passed between Android components as a Parcelable. Drawer
 * texts and links can come from an optional nested LoyaltyDrawer. The deeplink and pill-image
 * getters read only from the drawer and return null without one. The subtitle getter and both
 * drawer-text setters prefer the drawer and fall back to this object's own fields. writeToParcel
 * and the Parcel constructor must handle the fields in the same order.
 */
package com.quanerex.android.loyalty.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class LoyaltyData implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray returns a LoyaltyData[] of the
     * requested size.
     */
    public static final Parcelable.Creator<LoyaltyData> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel source) {
            return new LoyaltyData(source);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new LoyaltyData[size];
        }
    };
    /**
     * Each SerializedName gives the JSON key Gson reads into the field; for example, the "drawer"
     * object becomes a LoyaltyDrawer.
     */
    @SerializedName("drawer")
    private LoyaltyDrawer loyaltyDrawer;
    @SerializedName("drawer_subtitle")
    private String drawerSubtitle;
    @SerializedName("drawer_title")
    private String drawerTitle;
    @SerializedName("level")
    private Integer level;
    @SerializedName("percentage")
    private Float percentage;
    @SerializedName("points")
    private Integer points;
    @SerializedName("pending_notifications")
    private Integer pendingNotifications;
    @SerializedName("show_flag")
    private Boolean showFlag;
    @SerializedName("primary_color")
    private String primaryColor;

    /**
     * Starts as TRUE, so it stays TRUE when the JSON has no show_pill key and Gson builds the
     * object through the no-argument constructor.
     */
    @SerializedName("show_pill")
    private Boolean showPill = Boolean.TRUE;
    @SerializedName("user_id")
    private String userId;

    public String getDrawerDeeplink() {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        if (loyaltyDrawer != null) {
            return loyaltyDrawer.getAction();
        }
        return null;
    }

    public String getDrawerSubtitle() {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        // When a drawer is attached, its subtitle wins even if it is null; the own field is used
        // only when no drawer is set.
        return loyaltyDrawer == null ? this.drawerSubtitle : loyaltyDrawer.getSubtitle();
    }

    public String getDrawerTitle() {
        return this.drawerTitle;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getPendingNotifications() {
        return this.pendingNotifications;
    }

    public Float getPercentage() {
        return this.percentage;
    }

    public String getPillDeeplink() {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        if (loyaltyDrawer != null) {
            return loyaltyDrawer.getPillDeeplink();
        }
        return null;
    }

    public String getPillImageId() {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        if (loyaltyDrawer != null) {
            return loyaltyDrawer.getPillImageId();
        }
        return null;
    }

    public Integer getPoints() {
        return this.points;
    }

    public String getPrimaryColor() {
        return this.primaryColor;
    }

    public Boolean getShowFlag() {
        return this.showFlag;
    }

    public Boolean getShowPill() {
        return this.showPill;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Writes to the drawer when one is attached and otherwise to this object's own field,
     * mirroring getDrawerSubtitle.
     */
    public void setDrawerSubtitle(String drawerSubtitle) {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        if (loyaltyDrawer == null) {
            this.drawerSubtitle = drawerSubtitle;
        } else {
            loyaltyDrawer.setSubtitle(drawerSubtitle);
        }
    }

    /**
     * Same routing as setDrawerSubtitle: with a drawer attached, the title goes to the drawer and
     * the own drawerTitle field is left unchanged.
     */
    public void setDrawerTitle(String drawerTitle) {
        LoyaltyDrawer loyaltyDrawer = this.loyaltyDrawer;
        if (loyaltyDrawer == null) {
            this.drawerTitle = drawerTitle;
        } else {
            loyaltyDrawer.setTitle(drawerTitle);
        }
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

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

    public void setShowPill(Boolean showPill) {
        this.showPill = showPill;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag, so boxed fields may be null. The order here must match the
        // Parcel constructor exactly, or values are read into the wrong fields.
        dest.writeValue(this.points);
        dest.writeValue(this.level);
        dest.writeValue(this.percentage);
        dest.writeString(this.primaryColor);
        dest.writeValue(this.pendingNotifications);
        dest.writeString(this.userId);
        dest.writeString(this.drawerTitle);
        dest.writeString(this.drawerSubtitle);
        dest.writeValue(this.showFlag);
        // The nested drawer is written last and may be null.
        dest.writeParcelable(this.loyaltyDrawer, flags);
    }

    public LoyaltyData() {
    }

    /**
     * Reads back in the same order writeToParcel used, casting each readValue result to its boxed
     * type.
     */
    public LoyaltyData(Parcel in) {
        this.points = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentage = (Float) in.readValue(Float.class.getClassLoader());
        this.primaryColor = in.readString();
        this.pendingNotifications = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = in.readString();
        this.drawerTitle = in.readString();
        this.drawerSubtitle = in.readString();
        this.showFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.loyaltyDrawer = (LoyaltyDrawer) in.readParcelable(LoyaltyDrawer.class.getClassLoader());
    }
}

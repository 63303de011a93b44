/*
 * Holds the texts and links for a drawer entry and its pill (title, subtitle, action, image id and
 * link), mapped from JSON keys by Gson and passed between components as a Parcelable. LoyaltyData
 * embeds one and forwards its deeplink, image, title and subtitle calls here. The five-string
 * constructor fills the fields through the setters. The Parcel constructor must read the strings
 * in the order writeToParcel writes them.
 */
package com.quanerex.android.loyalty.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class LoyaltyDrawer implements Parcelable {
    public static final Parcelable.Creator<LoyaltyDrawer> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel source) {
            return new LoyaltyDrawer(source);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new LoyaltyDrawer[size];
        }
    };
    @SerializedName("action")
    private String action;
    /**
     * The JSON key "link" fills pillDeeplink and the key "image" fills pillImageId, so the field
     * names differ from the wire names.
     */
    @SerializedName("link")
    private String pillDeeplink;
    @SerializedName("image")
    private String pillImageId;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;

    public LoyaltyDrawer() {
    }

    public String getAction() {
        return this.action;
    }

    public String getPillDeeplink() {
        return this.pillDeeplink;
    }

    public String getPillImageId() {
        return this.pillImageId;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPillDeeplink(String pillDeeplink) {
        this.pillDeeplink = pillDeeplink;
    }

    public void setPillImageId(String pillImageId) {
        this.pillImageId = pillImageId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed order: title, subtitle, action, pillImageId, pillDeeplink. The Parcel constructor
        // reads in the same order, and each string may be null.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.action);
        dest.writeString(this.pillImageId);
        dest.writeString(this.pillDeeplink);
    }

    /**
     * The setters are called in a different order from the parameters, but each value still lands
     * in its matching field.
     */
    public LoyaltyDrawer(String title, String subtitle, String action, String pillImageId, String pillDeeplink) {
        setTitle(title);
        setSubtitle(subtitle);
        setAction(action);
        setPillDeeplink(pillDeeplink);
        setPillImageId(pillImageId);
    }

    public LoyaltyDrawer(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.action = in.readString();
        this.pillImageId = in.readString();
        this.pillDeeplink = in.readString();
    }
}

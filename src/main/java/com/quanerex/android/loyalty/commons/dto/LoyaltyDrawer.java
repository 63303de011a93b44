/*
 * Holds a drawer entry's title, subtitle and action, read from JSON by Gson through the serialized
 * names and passed as a Parcelable. LoyaltyData nests one of these and uses its action as the
 * drawer deeplink.
 */
package com.quanerex.android.loyalty.commons.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyDrawer implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("action")
    private String action;

    public LoyaltyDrawer() {
        super();
    }

    /**
     * Fills the three fields through their setters.
     */
    public LoyaltyDrawer(final String title, final String subtitle, final String action) {
        super();

        setTitle(title);
        setSubtitle(subtitle);
        setAction(action);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes title, subtitle, then action; the Parcel constructor must read them back in that
        // order.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.action);
    }

    public LoyaltyDrawer(final Parcel in) {
        // Any string may come back null if it was null when written.
        this.title = in.readString();
        this.subtitle = in.readString();
        this.action = in.readString();
    }

    /**
     * Android rebuilds parcelled drawers through this static CREATOR field.
     */
    public static final Creator<LoyaltyDrawer> CREATOR = new LoyaltyDrawerCreator();

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public String getAction() {
        return action;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}

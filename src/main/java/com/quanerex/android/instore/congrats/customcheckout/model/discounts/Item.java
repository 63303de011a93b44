/*
 * Mutable Parcelable discount entry with icon, title, subtitle, target and campaignId strings. It
 * is built from a Parcel via CREATOR or from a Builder. The overridden getters map these fields to
 * display and tracking values. Parcel order is icon, title, subtitle, target, campaignId, and the
 * Parcel constructor and writeToParcel must stay aligned.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.discounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

/**
 * Item.
 */
@Model
@SuppressWarnings("PMD")
public class Item implements Parcelable, com.quanerex.android.mlbusinesscomponents.common.b {
    /**
     * icon.
     */
    public String icon;
    /**
     * title.
     */
    public String title;
    /**
     * subtitle.
     */
    public String subtitle;
    /**
     * target.
     */
    public String target;
    /**
     * campaignId.
     */
    public String campaignId;

    public Item(Parcel in) {
        // Each readString consumes the next string in write order, so adding a field means
        // appending it to both methods in the same place.
        icon = in.readString();
        title = in.readString();
        subtitle = in.readString();
        target = in.readString();
        campaignId = in.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are present.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(target);
        dest.writeString(campaignId);
    }

    /**
     * Assignment order here does not matter, unlike the Parcel constructor, because each field is
     * copied by name.
     */
    public Item(Builder builder) {
        icon = builder.icon;
        target = builder.target;
        subtitle = builder.subtitle;
        title = builder.title;
        campaignId = builder.campaignId;
    }

    @Override
    public String getImageUrl() {
        // The image URL comes from icon.
        return icon;
    }

    @Override
    public String getTitleLabel() {
        return title;
    }

    @Override
    public String getSubtitleLabel() {
        return subtitle;
    }

    @Override
    public String getTrackId() {
        // The tracking id comes from campaignId.
        return campaignId;
    }

    @Override
    public String getDeepLinkItem() {
        // The deep link comes from target.
        return target;
    }

    @Override
    public Map getEventData() {
        // No event data is carried, so callers always receive null and must handle it.
        return null;
    }

    /**
     * The fields are package-private, so only code in this package can fill them.
     */
    public static class Builder {
        String icon;
        String target;
        String subtitle;
        String title;
        String campaignId;
    }
}

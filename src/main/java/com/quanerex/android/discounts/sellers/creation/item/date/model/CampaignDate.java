/*
 * Pairs a Date with a display title, and makes the pair parcelable and comparable by value. Two
 * instances are equal when both fields match, with null counting as equal to null. hashCode is
 * built from the same two fields, so equal objects hash alike.
 */
package com.quanerex.android.discounts.sellers.creation.item.date.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Date;

@Model
public class CampaignDate implements Parcelable {

    public static final Creator<CampaignDate> CREATOR = new Creator<CampaignDate>() {
        @Override
        public CampaignDate createFromParcel(final Parcel in) {
            return new CampaignDate(in);
        }

        @Override
        public CampaignDate[] newArray(final int size) {
            return new CampaignDate[size];
        }
    };

    public Date date;

    public String title;

    public CampaignDate() {
        // Model
    }

    /**
     * This is a shallow copy: the new object shares the same Date instance, so mutating that Date
     * through one object changes both.
     */
    public CampaignDate(final CampaignDate campaignDate) {
        title = campaignDate.title;
        date = campaignDate.date;
    }

    protected CampaignDate(final Parcel in) {
        date = (Date) in.readSerializable();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeSerializable(date);
        dest.writeString(title);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a plain CampaignDate,
        // which keeps equals symmetric.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        final CampaignDate that = (CampaignDate) o;

        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }

        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        // Example: a null date and a null title give 31 * 0 + 0 = 0.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}

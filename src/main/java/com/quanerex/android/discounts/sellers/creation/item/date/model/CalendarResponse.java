/*
 * Holds the calendar settings for picking a campaign date: a title, the allowed min and max dates,
 * the chosen start and end CampaignDate, and a button style. Instances can be copied, or passed
 * through an Android Parcel, where the Parcel constructor reads the fields back in the order
 * writeToParcel writes them.
 */
package com.quanerex.android.discounts.sellers.creation.item.date.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

import java.util.Date;

@Model
public class CalendarResponse implements Parcelable {

    public static final Creator<CalendarResponse> CREATOR = new Creator<CalendarResponse>() {
        @Override
        public CalendarResponse createFromParcel(final Parcel in) {
            return new CalendarResponse(in);
        }

        @Override
        public CalendarResponse[] newArray(final int size) {
            return new CalendarResponse[size];
        }
    };

    public String title;
    public Date minDate;
    public Date maxDate;
    public CampaignDate startDate;
    public CampaignDate endDate;
    public ButtonStyleResponse action;

    public CalendarResponse() {
    }

    /**
     * The title, bounds and action are shared with the original, while start and end are rebuilt
     * as new CampaignDate objects. Both must be non-null, because the CampaignDate copy
     * constructor reads fields of its argument.
     */
    public CalendarResponse(final CalendarResponse original) {
        title = original.title;
        minDate = original.minDate;
        maxDate = original.maxDate;
        startDate = new CampaignDate(original.startDate);
        endDate = new CampaignDate(original.endDate);
        action = original.action;
    }

    /**
     * The read order must match writeToParcel exactly; reordering either side shifts every later
     * field.
     */
    protected CalendarResponse(final Parcel in) {
        title = in.readString();
        minDate = (Date) in.readSerializable();
        maxDate = (Date) in.readSerializable();
        startDate = in.readParcelable(CampaignDate.class.getClassLoader());
        endDate = in.readParcelable(CampaignDate.class.getClassLoader());
        action = in.readParcelable(ButtonStyleResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeSerializable(minDate);
        dest.writeSerializable(maxDate);
        dest.writeParcelable(startDate, flags);
        dest.writeParcelable(endDate, flags);
        dest.writeParcelable(action, flags);
    }
}

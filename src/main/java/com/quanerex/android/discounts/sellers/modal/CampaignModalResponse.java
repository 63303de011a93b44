/*
 * Carries a modal's title, description and two button styles, a main action and a cancel action,
 * and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order: title, description, action,
 * cancelAction. Reordering either side would load values into the wrong fields.
 */
package com.quanerex.android.discounts.sellers.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CampaignModalResponse implements Parcelable {

    public String title;
    public String description;
    public ButtonStyleResponse action;
    public ButtonStyleResponse cancelAction;

    /**
     * Leaves every field null so an instance can be created empty and filled in field by field.
     */
    public CampaignModalResponse() {
    }

    protected CampaignModalResponse(final Parcel in) {
        title = in.readString();
        description = in.readString();
        // Nested button styles are read with ButtonStyleResponse's class loader so their creator
        // can be found.
        action = in.readParcelable(ButtonStyleResponse.class.getClassLoader());
        cancelAction = in.readParcelable(ButtonStyleResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(action, flags);
        dest.writeParcelable(cancelAction, flags);
    }

    public static final Parcelable.Creator<CampaignModalResponse> CREATOR = new Parcelable.Creator<CampaignModalResponse>() {
        @Override
        public CampaignModalResponse createFromParcel(final Parcel in) {
            return new CampaignModalResponse(in);
        }

        @Override
        public CampaignModalResponse[] newArray(final int size) {
            return new CampaignModalResponse[size];
        }
    };
}

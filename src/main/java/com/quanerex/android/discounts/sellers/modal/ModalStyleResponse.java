/*
 * Holds the same fields as ModalStyle, but mutable and with a ButtonStyleResponse action, and is
 * parcelable so it can be passed between Android components. Fields are written and read back in
 * one fixed order: title, description, type, icon, action.
 */
package com.quanerex.android.discounts.sellers.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class ModalStyleResponse implements Parcelable {

    public String title;
    public String description;
    public String type;
    public String icon;
    public ButtonStyleResponse action;

    /**
     * Leaves all fields null so instances can be created empty and then filled in.
     */
    public ModalStyleResponse() {
    }

    /**
     * Package-private, so code outside this package rebuilds instances from a parcel only through
     * CREATOR.
     */
    ModalStyleResponse(final Parcel in) {
        title = in.readString();
        description = in.readString();
        type = in.readString();
        icon = in.readString();
        action = in.readParcelable(ButtonStyleResponse.class.getClassLoader());
    }

    public static final Creator<ModalStyleResponse> CREATOR = new Creator<ModalStyleResponse>() {
        @Override
        public ModalStyleResponse createFromParcel(final Parcel in) {
            return new ModalStyleResponse(in);
        }

        @Override
        public ModalStyleResponse[] newArray(final int size) {
            return new ModalStyleResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(icon);
        // Written last, matching the constructor, which reads the action last.
        dest.writeParcelable(action, flags);
    }
}

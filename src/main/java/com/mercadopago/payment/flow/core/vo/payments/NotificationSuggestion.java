/*
 * Holds a suggested identifier, email and phone number as a Parcelable: the Parcel constructor and
 * writeToParcel move the three strings in the same order, and getters expose them.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationSuggestion implements Parcelable {

    private String identifier;
    private String email;
    private String phoneNumber;

    /**
     * Reads in writeToParcel's order, identifier then email then phoneNumber; since all three are
     * strings, swapping two lines would silently swap their values instead of failing.
     */
    protected NotificationSuggestion(final Parcel in) {
        identifier = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(identifier);
        dest.writeString(email);
        dest.writeString(phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationSuggestion> CREATOR = new Creator<NotificationSuggestion>() {
        @Override
        public NotificationSuggestion createFromParcel(final Parcel in) {
            return new NotificationSuggestion(in);
        }

        @Override
        public NotificationSuggestion[] newArray(final int size) {
            return new NotificationSuggestion[size];
        }
    };

    public String getIdentifier() {
        return identifier;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

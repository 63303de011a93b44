/*
 * Carries the one deeplink string returned for a redirect request. Gson fills it from the JSON key
 * deeplink, and the Parcelable methods write and read that single string so the object can pass
 * between Android components. The parcel constructor must read fields in the same order that
 * writeToParcel writes them; with one field, that is just this string.
 */
package com.quanerex.android.loyalty.model.dto.loyaltyinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * DTO object
 */
@Model
public class LoyaltyRedirectInfo implements Parcelable {

    // region properties

    @SerializedName("deeplink")
    private String deeplink;

    // endregion

    // region constructors

    public LoyaltyRedirectInfo() {}

    // endregion

    // region getters/setters

    /**
     * @return current deeplink
     */
    public String getDeeplink() {
        return deeplink;
    }

    /**
     * @param deeplink new deeplink
     */
    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    // endregion

    // region parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null deeplink is written as null, and readString gives null back when the object is
        // rebuilt.
        dest.writeString(deeplink);
    }

    public LoyaltyRedirectInfo(Parcel in) {
        deeplink = in.readString();
    }

    public static final Creator<LoyaltyRedirectInfo> CREATOR = new Creator<LoyaltyRedirectInfo>() {
        @Override
        public LoyaltyRedirectInfo createFromParcel(Parcel in) {
            return new LoyaltyRedirectInfo(in);
        }

        @Override
        public LoyaltyRedirectInfo[] newArray(int size) {
            return new LoyaltyRedirectInfo[size];
        }
    };

    // endregion

}

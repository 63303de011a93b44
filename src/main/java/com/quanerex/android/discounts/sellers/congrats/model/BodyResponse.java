/*
 * Wraps the array of info rows shown in the congrats body and makes it Parcelable, so BodyFragment
 * can receive it through a Bundle.
 */
package com.quanerex.android.discounts.sellers.congrats.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.congrats.body.info.InfoRowResponse;

@Model
public class BodyResponse implements Parcelable {

    public InfoRowResponse[] infoRows;

    public BodyResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createTypedArray in the Parcel constructor; a null array is written as a
        // marker and read back as null, which BodyFragment treats as no rows.
        dest.writeTypedArray(this.infoRows, flags);
    }

    BodyResponse(Parcel in) {
        this.infoRows = in.createTypedArray(InfoRowResponse.CREATOR);
    }

    public static final Creator<BodyResponse> CREATOR = new Creator<BodyResponse>() {
        @Override
        public BodyResponse createFromParcel(Parcel source) {
            return new BodyResponse(source);
        }

        @Override
        public BodyResponse[] newArray(int size) {
            return new BodyResponse[size];
        }
    };
}

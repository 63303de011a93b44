/*
 * Parcelable holder for a list of SubeRecharge entries, so the whole list can travel between
 * Android components. The Parcel constructor and writeToParcel must stay symmetric.
 */
package com.mercadopago.paybills.sube.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubeRecentsResponse implements Parcelable {

    public final ArrayList<SubeRecharge> recents;

    public SubeRecentsResponse(Parcel in) {
        // Reads the list with SubeRecharge.CREATOR, matching the writeTypedList call below.
        // Changing either side alone would break unparcelling.
        recents = in.createTypedArrayList(SubeRecharge.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(recents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubeRecentsResponse> CREATOR =
            new Parcelable.Creator<SubeRecentsResponse>() {
                @Override
                public SubeRecentsResponse createFromParcel(Parcel in) {
                    return new SubeRecentsResponse(in);
                }

                @Override
                public SubeRecentsResponse[] newArray(int size) {
                    return new SubeRecentsResponse[size];
                }
            };
}

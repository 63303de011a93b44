/*
 * Holds a picture as two strings, value and deeplink, and moves them through Android Parcels:
 * writeToParcel writes value then deeplink, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Picture implements Parcelable {
    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Picture(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Picture[i];
        }
    };
    private String deeplink;
    private String value;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getValue() {
        return this.value;
    }

    public void setDeeplink(String str) {
        this.deeplink = str;
    }

    public void setValue(String str) {
        this.value = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor, value first and deeplink second;
        // swapping only one side would swap the two fields on read.
        parcel.writeString(this.value);
        parcel.writeString(this.deeplink);
    }

    /**
     * Leaves deeplink null.
     */
    public Picture(String str) {
        this.value = str;
    }

    public Picture(String str, String str2) {
        this.value = str;
        this.deeplink = str2;
    }

    public Picture() {
    }

    public Picture(Parcel parcel) {
        this.value = parcel.readString();
        this.deeplink = parcel.readString();
    }
}

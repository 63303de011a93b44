/*
 * A label and a link string, passed through an Android Parcel by writing the two strings and
 * reading them back in the same order through CREATOR.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class LinkDetail implements Parcelable {

    public String label;
    public String link;

    /**
     * Swapping these two reads would silently exchange label and link, because the Parcel holds
     * only values and not names.
     */
    protected LinkDetail(Parcel in) {
        label = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkDetail> CREATOR = new Creator<LinkDetail>() {
        @Override
        public LinkDetail createFromParcel(Parcel in) {
            return new LinkDetail(in);
        }

        @Override
        public LinkDetail[] newArray(int size) {
            return new LinkDetail[size];
        }
    };
}

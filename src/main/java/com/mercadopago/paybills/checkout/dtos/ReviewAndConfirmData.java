/*
 * Review screen payload made of an item, an upper detail and a bottom TycDetail. SerializedName
 * maps the fields to the JSON keys item, upper_detail and bottom_detail when Gson converts JSON.
 * As a Parcelable, it writes its three nested objects in a fixed order, and the parcel constructor
 * reads them back in that same order.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReviewAndConfirmData implements Parcelable {

    @SerializedName("item")
    public final Item item;
    @SerializedName("upper_detail")
    public final Detail upperDetail;
    @SerializedName("bottom_detail")
    public final TycDetail bottomDetail;

    /**
     * Each readParcelable must line up with the matching writeParcelable; a null nested object is
     * written as a null marker and read back as null.
     */
    protected ReviewAndConfirmData(Parcel in) {
        item = in.readParcelable(Item.class.getClassLoader());
        upperDetail = in.readParcelable(Detail.class.getClassLoader());
        bottomDetail = in.readParcelable(Detail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeParcelable(upperDetail, flags);
        dest.writeParcelable(bottomDetail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewAndConfirmData> CREATOR = new Creator<ReviewAndConfirmData>() {
        @Override
        public ReviewAndConfirmData createFromParcel(Parcel in) {
            return new ReviewAndConfirmData(in);
        }

        @Override
        public ReviewAndConfirmData[] newArray(int size) {
            return new ReviewAndConfirmData[size];
        }
    };

    /**
     * Relies on the nested types' own toString output.
     */
    @Override
    public String toString() {
        return "ReviewAndConfirmData{" +
            "item=" + item +
            ", upperDetail=" + upperDetail +
            ", bottomDetail=" + bottomDetail +
            '}';
    }
}

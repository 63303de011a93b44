/*
 * A pick-up place made of an address and working-hours text. It travels through a Parcel as two
 * strings in that order and is rebuilt by CREATOR.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ShippingPickUp implements Parcelable {
    public String address;
    /**
     * SerializedName keeps the JSON key as workingHours whatever the field is named.
     */
    @SerializedName("workingHours")
    public String workingHours;

    /**
     * These reads must follow the order of writeToParcel: the address, then the working hours.
     */
    protected ShippingPickUp(Parcel in) {
        address = in.readString();
        workingHours = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(workingHours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingPickUp> CREATOR = new Creator<ShippingPickUp>() {
        @Override
        public ShippingPickUp createFromParcel(Parcel in) {
            return new ShippingPickUp(in);
        }

        @Override
        public ShippingPickUp[] newArray(int size) {
            return new ShippingPickUp[size];
        }
    };
}

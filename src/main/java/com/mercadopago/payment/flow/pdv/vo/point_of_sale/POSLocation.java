/*
 * Holds an address line plus latitude and longitude kept as strings, and parcels all three in the
 * order address, latitude, longitude. Only the address has a getter. Instances come only from the
 * protected Parcel constructor through CREATOR, since the class declares no other constructor.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

public class POSLocation implements Parcelable {

    private String addressLine;
    private String latitude;
    private String longitude;

    public String getAddressLine() {
        return addressLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressLine);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    protected POSLocation(Parcel in) {
        this.addressLine = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Creator<POSLocation> CREATOR = new Creator<POSLocation>() {
        @Override
        public POSLocation createFromParcel(Parcel source) {
            return new POSLocation(source);
        }

        @Override
        public POSLocation[] newArray(int size) {
            return new POSLocation[size];
        }
    };
}

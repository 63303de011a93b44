/*
 * Parcelable record of a payer's full name, thumbnail and id, written to and rebuilt from an
 * Android Parcel through CREATOR.
 */
package com.mercadopago.payment.flow.core.vo.seller;

import android.os.Parcel;
import android.os.Parcelable;

public class Payer implements Parcelable {

    private String fullName;
    private String thumbnail;
    private String id;

    public String getFullName() {
        return fullName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fullName, thumbnail, id must match the read order in the Parcel
        // constructor, because a Parcel is read sequentially with no field names.
        dest.writeString(this.fullName);
        dest.writeString(this.thumbnail);
        dest.writeString(this.id);
    }

    /**
     * This is the only constructor, and CREATOR.createFromParcel calls it to rebuild a Payer from
     * parcel data.
     */
    protected Payer(Parcel in) {
        this.fullName = in.readString();
        this.thumbnail = in.readString();
        this.id = in.readString();
    }

    /**
     * Android looks up this field to unparcel Payer instances, for example when PaymentQR reads
     * its payer with Payer's class loader.
     */
    public static final Creator<Payer> CREATOR = new Creator<Payer>() {
        @Override
        public Payer createFromParcel(Parcel source) {
            return new Payer(source);
        }

        @Override
        public Payer[] newArray(int size) {
            return new Payer[size];
        }
    };

}

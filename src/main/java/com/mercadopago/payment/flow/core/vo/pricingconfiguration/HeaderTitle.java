/*
 * Parcelable holder for a single header string. With no public constructor, instances come from
 * Gson, which NamedOptions maps through its localized_values key, or from CREATOR.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderTitle implements Parcelable {

    private String header;

    public String getHeader() {
        return header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The one string written here is the one the Parcel constructor reads, and a null header
        // survives the round trip.
        dest.writeString(this.header);
    }

    protected HeaderTitle(Parcel in) {
        this.header = in.readString();
    }

    public static final Creator<HeaderTitle> CREATOR = new Creator<HeaderTitle>() {
        @Override
        public HeaderTitle createFromParcel(Parcel source) {
            return new HeaderTitle(source);
        }

        @Override
        public HeaderTitle[] newArray(int size) {
            return new HeaderTitle[size];
        }
    };
}

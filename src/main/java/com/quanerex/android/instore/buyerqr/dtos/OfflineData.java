/*
 * Wraps a single Landing so it can travel in a Parcel or through Java serialization. It is created
 * either from a Builder or by CREATOR reading a Parcel.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing;

import java.io.Serializable;

@Model
public class OfflineData implements Parcelable, Serializable {

    public static final Creator<OfflineData> CREATOR = new Creator<OfflineData>() {
        @Override
        public OfflineData createFromParcel(final Parcel in) {
            return new OfflineData(in);
        }

        @Override
        public OfflineData[] newArray(final int size) {
            return new OfflineData[size];
        }
    };

    public final Landing landing;

    public OfflineData(final Parcel in) {
        // Uses Landing's class loader so the nested Parcelable can be resolved when unparcelling.
        // This read must stay in step with the single writeParcelable call below.
        landing = in.readParcelable(Landing.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel destination, final int flags) {
        destination.writeParcelable(landing, flags);
    }

    public OfflineData(final Builder builder) {
        landing = builder.landing;
    }

    public static class Builder {
        Landing landing;
    }
}

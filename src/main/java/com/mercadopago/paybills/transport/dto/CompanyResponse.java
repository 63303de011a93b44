/*
 * Parcelable wrapper for a list of Company. It writes the list with writeTypedList and rebuilds it
 * with createTypedArrayList through Company.CREATOR.
 */
package com.mercadopago.paybills.transport.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyResponse implements Parcelable {

    public final List<Company> companies;

    protected CompanyResponse(Parcel in) {
        // A null list written by writeTypedList reads back as null; an empty list reads back
        // empty.
        companies = in.createTypedArrayList(Company.CREATOR);
    }

    public static final Creator<CompanyResponse> CREATOR = new Creator<CompanyResponse>() {
        @Override
        public CompanyResponse createFromParcel(Parcel in) {
            return new CompanyResponse(in);
        }

        @Override
        public CompanyResponse[] newArray(int size) {
            return new CompanyResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(companies);
    }
}

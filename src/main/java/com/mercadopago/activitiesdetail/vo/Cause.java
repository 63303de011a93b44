/*
 * A pair of a code and a description with value equality over both fields. The only declared
 * constructor is private and reads from a Parcel, so other code gets instances through CREATOR,
 * and writeToParcel writes the two strings in the order that constructor reads them.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class Cause implements Parcelable {

    private static final int MAGIC_NUMBER = 31;

    private String code;
    private String description;

    private Cause(Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    public static final Creator<Cause> CREATOR = new Creator<Cause>() {
        @Override
        public Cause createFromParcel(Parcel in) {
            return new Cause(in);
        }

        @Override
        public Cause[] newArray(int size) {
            return new Cause[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Cause cause = (Cause) o;
        // Null-safe comparison: two null codes count as equal, and a null code never equals a
        // non-null one.
        if (code == null ? cause.code != null : !code.equals(cause.code)) {
            return false;

        }
        return description == null ? cause.description == null : description.equals(cause.description);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. With a code hash h1 and a description hash h2 the result is 31 * h1
        // + h2, so equal causes get equal hashes, as equals requires.
        int result = code == null ? 0 : code.hashCode();
        result = MAGIC_NUMBER * result + (description == null ? 0 : description.hashCode());
        return result;
    }

}

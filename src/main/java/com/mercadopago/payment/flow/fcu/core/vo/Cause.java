/*
 * Holds one cause's code and description and moves them through a Parcel. writeToParcel writes
 * code and then description, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Either field may be null, and equals, hashCode and toString all
 * handle that case.
 */
package com.mercadopago.payment.flow.fcu.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cause of an API error body: its code and description. PointApiError reads the first
 * cause's code as the error's numeric code.
 */
public final class Cause implements Parcelable {

    /**
     * This multiplier folds the code's hash into the description's hash in hashCode.
     */
    private static final int MAGIC_NUMBER = 31;

    private String code;
    private String description;

    public Cause(final String code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping the two reads would swap
     * code and description.
     */
    private Cause(final Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    public static final Creator<Cause> CREATOR = new Creator<Cause>() {
        @Override
        public Cause createFromParcel(final Parcel in) {
            return new Cause(in);
        }

        @Override
        public Cause[] newArray(final int size) {
            return new Cause[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        dest.writeString(description);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Cause cause = (Cause) o;
        if (code == null ? cause.code != null : !code.equals(cause.code)) {
            return false;
        }
        return description == null ? cause.description == null : description.equals(cause.description);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so a cause with both fields null gets 31 * 0 + 0 = 0. Equal
        // causes get equal hashes because equals compares the same two fields.
        int result = code == null ? 0 : code.hashCode();
        result = MAGIC_NUMBER * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Cause{code='" + code + "', description='" + description + "'}";
    }
}

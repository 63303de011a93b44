/*
 * Holds an amount and its description as plain strings, so any parsing or formatting of the amount
 * happens elsewhere. Both strings go through the Parcel in field order, amount then description.
 * Either may be null, since writeString and readString preserve null.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class Money implements Parcelable {

    public final String amount;
    public final String description;

    public Money(String amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    protected Money(Parcel in) {
        // This read order must match writeToParcel: the first string read becomes amount.
        amount = in.readString();
        description = in.readString();
    }

    /**
     * Here newArray comes before createFromParcel inside the creator; the order of these methods
     * has no effect.
     */
    public static final Creator<Money> CREATOR = new Creator<Money>() {

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public Money[] newArray(final int size) {
            return new Money[size];
        }

        @Override
        public Money createFromParcel(final Parcel in) {
            return new Money(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(description);
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null field prints as 'null'.
        return "Money{" +
                "amount='" + amount + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}

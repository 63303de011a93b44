/*
 * Describes a budget amount as an integer value and an integer decimal, plus three formatting
 * strings: thousands separator, symbol and separator. It is Parcelable so it can be passed between
 * components. Only value has a setter; the other fields are assigned directly.
 */
package com.quanerex.android.discounts.sellers.creation.item.budget;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BudgetAmountResponse implements Parcelable {

    public String thousandsSeparator;
    public String symbol;
    public String separator;
    public int value;
    public int decimal;

    public BudgetAmountResponse() {
    }

    /**
     * Replaces only value; the separators, symbol and decimal stay as received.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Reads in the same order writeToParcel writes: the three strings, then value, then decimal.
     */
    protected BudgetAmountResponse(Parcel in) {
        this.thousandsSeparator = in.readString();
        this.symbol = in.readString();
        this.separator = in.readString();
        this.value = in.readInt();
        this.decimal = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thousandsSeparator);
        dest.writeString(this.symbol);
        dest.writeString(this.separator);
        dest.writeInt(this.value);
        dest.writeInt(this.decimal);
    }

    public static final Creator<BudgetAmountResponse> CREATOR = new Creator<BudgetAmountResponse>() {
        @Override
        public BudgetAmountResponse createFromParcel(Parcel source) {
            return new BudgetAmountResponse(source);
        }

        @Override
        public BudgetAmountResponse[] newArray(int size) {
            return new BudgetAmountResponse[size];
        }
    };
}

/*
 * Parcelable product with an id, a BigDecimal amount, a type, a promotion flag and a currency,
 * plus name and description fields mapped from JSON keys through Gson's SerializedName. The parcel
 * carries id, type, promotion, currency and amount, in that order.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;

public class Product implements Parcelable {

    public static final Creator<Product> CREATOR = new Creator<Product>() {

        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public final long id;
    public final BigDecimal amount;
    public final String type;
    public final boolean promotion;
    public final String currency;
    /**
     * Gson fills these by the given JSON keys, so short_description goes to shortDescription.
     */
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("description")
    public String description;
    @SerializedName("name")
    public String name;

    protected Product(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.promotion = in.readByte() != 0;
        this.currency = in.readString();
        // BigDecimal is Serializable, so it travels through readSerializable and must be cast
        // back. It is read last because it is written last.
        this.amount = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        // The flag goes out as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte((byte) (promotion ? 1 : 0));
        dest.writeString(currency);
        dest.writeSerializable(amount);
    }

    @Override
    public String toString() {
        return "Product{" +
                "id=" + id +
                ", amount=" + amount +
                ", type='" + type + '\'' +
                ", promotion=" + promotion +
                ", currency='" + currency + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

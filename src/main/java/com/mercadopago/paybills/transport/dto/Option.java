/*
 * Purchase option holding a title, amount, id, quantity bounds, disabled flag and product type.
 * Gson maps the bounds from min_quantity and max_quantity. The parcel methods, equals and hashCode
 * each cover all seven fields, so two options are equal only when every field matches.
 */
package com.mercadopago.paybills.transport.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Option implements Parcelable {

    private final String title;
    private final BigDecimal amount;
    private final int id;
    /**
     * Gson fills this from JSON key "min_quantity"; maxQuantity below uses "max_quantity".
     */
    @SerializedName("min_quantity")
    private final BigDecimal minQuantity;
    @SerializedName("max_quantity")
    private final BigDecimal maxQuantity;
    private final boolean disabled;
    private final String productType;

    public String getTitle() {
        return title;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getMinQuantity() {
        return minQuantity;
    }

    public BigDecimal getMaxQuantity() {
        return maxQuantity;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        // BigDecimal values go through writeValue, which writes a type tag first and accepts null.
        // The constructor reads them back with readValue.
        dest.writeValue(this.amount);
        dest.writeInt(this.id);
        dest.writeValue(this.minQuantity);
        dest.writeValue(this.maxQuantity);
        dest.writeByte(this.disabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.productType);
    }

    /**
     * Reads in the same order as writeToParcel (string, value, int, value, value, byte, string);
     * the two must change together.
     */
    protected Option(final Parcel in) {
        this.title = in.readString();
        this.amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.id = in.readInt();
        this.minQuantity = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxQuantity = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.disabled = in.readByte() != 0;
        this.productType = in.readString();
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(final Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(final int size) {
            return new Option[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Option)) {
            return false;
        }

        final Option option = (Option) o;

        if (id != option.id) {
            return false;
        }
        if (disabled != option.disabled) {
            return false;
        }
        if (title != null ? !title.equals(option.title) : option.title != null) {
            return false;
        }
        // BigDecimal.equals compares scale too, so amounts 1.0 and 1.00 make two options unequal.
        if (amount != null ? !amount.equals(option.amount) : option.amount != null) {
            return false;
        }
        if (minQuantity != null ? !minQuantity.equals(option.minQuantity) : option.minQuantity != null) {
            return false;
        }
        if (maxQuantity != null ? !maxQuantity.equals(option.maxQuantity) : option.maxQuantity != null) {
            return false;
        }
        return productType != null ? productType.equals(option.productType) : option.productType == null;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, so equal options share a hash.
        // A null field contributes 0, and disabled contributes 1 or 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + (minQuantity != null ? minQuantity.hashCode() : 0);
        result = 31 * result + (maxQuantity != null ? maxQuantity.hashCode() : 0);
        result = 31 * result + (disabled ? 1 : 0);
        result = 31 * result + (productType != null ? productType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Option{" +
            "title='" + title + '\'' +
            ", amount=" + amount +
            ", id=" + id +
            ", minQuantity=" + minQuantity +
            ", maxQuantity=" + maxQuantity +
            ", disabled=" + disabled +
            ", productType='" + productType + '\'' +
            '}';
    }
}

/*
 * Represents a cart discount, either a percentage or a fixed amount, defaulting to zero percent.
 * apply takes a price, returns the price after the discount and records the amount taken off in
 * discountedAmount, so that field reflects the most recent call. Values go through a Parcel as
 * decimal strings, which new BigDecimal(String) restores with the same scale. equals, hashCode and
 * toString all cover value, type and discountedAmount.
 */
package com.mercadopago.payment.flow.pdv.vo.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class Discount implements Parcelable {

    public static final String TYPE_AMOUNT = "amount";
    public static final String TYPE_PERCENTAGE = "percentage";

    private static final int ONE_HUNDRED_PERCENT = 100;

    private BigDecimal value = BigDecimal.ZERO;
    private String type = TYPE_PERCENTAGE;
    /**
     * Difference between the last price passed to apply and its result; zero until apply runs or
     * after reset.
     */
    private BigDecimal discountedAmount = BigDecimal.ZERO;

    public Discount() {

    }

    /**
     * Reads type, value and discountedAmount in the order writeToParcel writes them.
     */
    protected Discount(Parcel in) {
        type = in.readString();
        value = new BigDecimal(in.readString());
        discountedAmount = new BigDecimal(in.readString());
    }

    public Discount(BigDecimal value, String type) {
        this.value = value;
        this.type = type;
    }

    /**
     * Formats for display using only the integer part. A 12.5 percent discount prints as "12%". A
     * fixed 30.99 prints as the session site's currency symbol, a space and 30.
     */
    public static String parseValue(Discount discount) {
        int discountValue = discount.getValue().intValue();
        String discountStringValue;
        if (discount.getType().equals(TYPE_PERCENTAGE)) {
            discountStringValue = discountValue + "%";
        } else {
            String currencySymbol = CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol();
            discountStringValue = currencySymbol + " " + discountValue;
        }
        return discountStringValue;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getDiscountedAmount() {
        return discountedAmount;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Any type other than percentage, including amount, falls to applyAmount. For 200 at 10
     * percent the result is 180 and discountedAmount becomes 20. For 50 with a fixed 20 the result
     * is 30 and discountedAmount is also 20.
     */
    public BigDecimal apply(BigDecimal amount) {
        BigDecimal appliedDiscount;

        switch (type) {
            case TYPE_PERCENTAGE:
                appliedDiscount = applyPercentage(amount);
                break;
            default:
                appliedDiscount = applyAmount(amount);
                break;
        }

        discountedAmount = amount.subtract(appliedDiscount);

        return appliedDiscount;
    }

    /**
     * Multiplies by one minus value/100. Dividing by 100 always gives a terminating decimal, so
     * the exact divide does not throw.
     */
    private BigDecimal applyPercentage(BigDecimal amount) {
        return amount.multiply(
                BigDecimal.ONE.subtract(
                        value.divide(
                                BigDecimal.valueOf(ONE_HUNDRED_PERCENT))));
    }

    public boolean isZeroDiscount() {
        return this.value.equals(BigDecimal.ZERO);
    }

    /**
     * Uses a strictly-greater check, so a price equal to or below the value yields zero and the
     * result never goes negative. For example, 10 with a fixed 20 gives 0 and leaves
     * discountedAmount at 10.
     */
    private BigDecimal applyAmount(BigDecimal amount) {
        return amount.compareTo(value) == 1 ? amount.subtract(value) : BigDecimal.ZERO;
    }

    /**
     * Restores the same state as the no-arg constructor.
     */
    public void reset() {
        this.value = BigDecimal.ZERO;
        this.type = TYPE_PERCENTAGE;
        this.discountedAmount = BigDecimal.ZERO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * toString keeps the scale, so 10.50 comes back as 10.50 rather than 10.5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value.toString());
        dest.writeString(discountedAmount.toString());
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    /**
     * discountedAmount takes part, so two discounts with the same value and type can compare
     * unequal after apply. FavoriteDiscounts relies on this equality when it removes duplicates.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        Discount discount = (Discount) object;

        if (value != null ? !value.equals(discount.value) : discount.value != null) {
            return false;
        }
        if (discountedAmount != null ? !discountedAmount.equals(discount.discountedAmount)
                : discount.discountedAmount != null) {
            return false;
        }
        return type != null ? type.equals(discount.type) : discount.type == null;
    }

    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (discountedAmount != null ? discountedAmount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "value: " + value + ", type: " + type + ", discounted amount: " + discountedAmount;
    }
}

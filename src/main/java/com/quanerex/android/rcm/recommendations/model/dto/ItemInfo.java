/*
 * Holds one item's price data: display strings for price and shipping, their numeric amounts and a
 * free-shipping flag. Instances come from the no-argument constructor with setters, or from the
 * Map constructor, which reads the same keys as the serialized names from an untyped map. equals
 * and hashCode cover all five fields with matching null handling and bit-level double comparison,
 * so equal objects hash alike.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * ItemInfo format
 */
@Model
public class ItemInfo implements Serializable {

    /**
     * Multiplier for the usual 31-based hash combination; THIRTY_TWO is the shift that brings a
     * long's high half down.
     */
    private static final int THIRTY_ONE = 31;
    private static final int THIRTY_TWO = 32;

    /**
     * The price of the product.
     */
    @SerializedName("price")
    private String price;

    /**
     * Shipping format.
     */
    @SerializedName("shipping_cost")
    private String shippingCost;

    /**
     * The unformatted price of the product.
     */
    @SerializedName("unformatted_price")
    private double unformattedPrice;

    @SerializedName("unformatted_shipping_cost")
    private double unformattedShippingCost;

    /**
     * Whether it offers free-shipping.
     */
    @SerializedName("free_shipping")
    private Boolean freeShipping = true;

    public ItemInfo() {
        // default constructor
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * doubleToLongBits values used by hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ItemInfo itemInfo = (ItemInfo) o;

        if (Double.compare(itemInfo.unformattedPrice, unformattedPrice) != 0) {
            return false;
        }
        if (Double.compare(itemInfo.unformattedShippingCost, unformattedShippingCost) != 0) {
            return false;
        }
        if (price != null ? !price.equals(itemInfo.price) : itemInfo.price != null) {
            return false;
        }
        if (shippingCost != null ? !shippingCost.equals(itemInfo.shippingCost)
            : itemInfo.shippingCost != null) {
            return false;
        }
        // A null flag equals only another null flag.
        return freeShipping != null ? freeShipping.equals(itemInfo.freeShipping)
            : itemInfo.freeShipping == null;
    }

    public Boolean getFreeShipping() {
        return freeShipping;
    }

    public String getPrice() {
        return price;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public double getUnformattedPrice() {
        return unformattedPrice;
    }

    public double getUnformattedShippingCost() {
        return unformattedShippingCost;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = price != null ? price.hashCode() : 0;
        result = THIRTY_ONE * result + (shippingCost != null ? shippingCost.hashCode() : 0);
        temp = Double.doubleToLongBits(unformattedPrice);
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves. For 1.0 the
        // bits are 0x3FF0000000000000, and the int result is 0x3FF00000.
        result = THIRTY_ONE * result + (int) (temp ^ (temp >>> THIRTY_TWO));
        temp = Double.doubleToLongBits(unformattedShippingCost);
        result = THIRTY_ONE * result + (int) (temp ^ (temp >>> THIRTY_TWO));
        result = THIRTY_ONE * result + (freeShipping != null ? freeShipping.hashCode() : 0);
        return result;
    }

    public void setFreeShipping(Boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setUnformattedPrice(double unformattedPrice) {
        this.unformattedPrice = unformattedPrice;
    }

    public void setUnformattedShippingCost(double unformattedShippingCost) {
        this.unformattedShippingCost = unformattedShippingCost;
    }

    @Override
    public String toString() {
        return "ItemInfo{" +
            "price='" + price + '\'' +
            ", shippingCost='" + shippingCost + '\'' +
            ", unformattedPrice=" + unformattedPrice +
            ", unformattedShippingCost=" + unformattedShippingCost +
            ", freeShipping=" + freeShipping +
            '}';
    }

    /**
     * A missing price or shipping key leaves that string null. A missing numeric key gives 0. A
     * missing free-shipping key gives true, the same default as the field.
     */
    public ItemInfo(final Map<String, Object> itemInfoData) {

        final Object unformattedPrice = itemInfoData.get("unformatted_price");
        final Object unformattedShippingCost = itemInfoData.get("unformatted_shipping_cost");
        final Object freeShipping = itemInfoData.get("free_shipping");
        // A value that is not a String throws ClassCastException.
        this.price = (String) itemInfoData.get("price");
        this.shippingCost = (String) itemInfoData.get("shipping_cost");
        // Parses the value's toString, so numbers and numeric strings both work. Text that is not
        // a number throws NumberFormatException.
        this.unformattedPrice = unformattedPrice != null ? Double.parseDouble(unformattedPrice.toString()) : 0;
        this.unformattedShippingCost = unformattedShippingCost != null ? Double.parseDouble(unformattedShippingCost.toString()) : 0;
        // Null means free shipping. A value that is not a Boolean throws ClassCastException.
        this.freeShipping = (freeShipping == null || (Boolean)freeShipping);
    }
}

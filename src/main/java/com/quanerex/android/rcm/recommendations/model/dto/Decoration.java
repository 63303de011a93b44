/*
 * Serializable model of display strings for a recommendations widget: currency format pattern and
 * symbol, shipping benefit label, add-to-cart labels for one or several items, and total and
 * shipping titles. The no-argument constructor keeps the defaults from the field initializers, and
 * Gson overwrites only the names present in the JSON. The map constructor overwrites six fields
 * with whatever the map holds, including null for absent keys, and does not read currencySymbol.
 * equals compares all seven fields by value and hashCode hashes six of them.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Decoration implements Serializable {

    private static final int THIRTY_ONE = 31;

    /**
     * java.util.Formatter pattern: "(" wraps negative numbers in parentheses, "," adds grouping
     * separators and ".2f" gives two decimals, so in an English locale 1234.5 becomes "1,234.50"
     * and -3 becomes "(3.00)".
     */
    @SerializedName("currency_formatter")
    private String currencyFormatter = "%(,.2f";
    @SerializedName("shipping_benefit")
    private String shippingBenefit = "¡Envío Gratis!";
    @SerializedName("add_to_cart_plural")
    private String addToCartPlural = "Agregar todos al carrito";
    @SerializedName("add_to_cart_one")
    private String addToCartOne = "Agregar al carrito";
    @SerializedName("total_title")
    private String totalTitle = "Total:";
    /**
     * No default, so null unless JSON, the map or a setter supplies it.
     */
    @SerializedName("shipping_title")
    private String shippingTitle;
    /**
     * The map constructor does not touch this field, so map-built instances keep "$".
     */
    @SerializedName("currency_symbol")
    private String currencySymbol = "$";

    public Decoration() {
        //Standard Constructor
    }

    /**
     * Each absent key replaces its default with null: a map holding only total_title gives null
     * for currencyFormatter, shippingBenefit, both add-to-cart labels and shippingTitle, sets
     * totalTitle, and leaves currencySymbol as "$".
     */
    public Decoration(final Map<String, Object> decorationMap) {
        this.currencyFormatter = (String) decorationMap.get("currency_formatter");
        this.shippingBenefit = (String) decorationMap.get("shipping_benefit");
        this.addToCartPlural = (String) decorationMap.get("add_to_cart_plural");
        this.addToCartOne = (String) decorationMap.get("add_to_cart_one");
        this.totalTitle = (String) decorationMap.get("total_title");
        this.shippingTitle = (String) decorationMap.get("shipping_title");
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a Decoration; each field
     * comparison is null-safe, with two nulls counted as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Decoration that = (Decoration) o;

        if (currencyFormatter != null ? !currencyFormatter.equals(that.currencyFormatter)
            : that.currencyFormatter != null) {
            return false;
        }
        if (shippingBenefit != null ? !shippingBenefit.equals(that.shippingBenefit)
            : that.shippingBenefit != null) {
            return false;
        }
        if (addToCartPlural != null ? !addToCartPlural.equals(that.addToCartPlural)
            : that.addToCartPlural != null) {
            return false;
        }
        if (addToCartOne != null ? !addToCartOne.equals(that.addToCartOne)
            : that.addToCartOne != null) {
            return false;
        }
        if (totalTitle != null ? !totalTitle.equals(that.totalTitle) : that.totalTitle != null) {
            return false;
        }
        if (currencySymbol != null ? !currencySymbol.equals(that.currencySymbol)
            : that.currencySymbol != null) {
            return false;
        }
        return shippingTitle != null ? shippingTitle.equals(that.shippingTitle)
            : that.shippingTitle == null;

    }

    public String getAddToCartOne() {
        return addToCartOne;
    }

    public String getAddToCartPlural() {
        return addToCartPlural;
    }

    public String getCurrencyFormatter() {
        return currencyFormatter;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getShippingBenefit() {
        return shippingBenefit;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public String getTotalTitle() {
        return totalTitle;
    }

    /**
     * Multiplies by 31 and counts null fields as 0, so an instance with all six hashed fields null
     * hashes to 0; leaving out currencySymbol still gives equal objects equal hashes, since equals
     * checks every field that is hashed here.
     */
    @Override
    public int hashCode() {
        int result = currencyFormatter != null ? currencyFormatter.hashCode() : 0;
        result = THIRTY_ONE * result + (shippingBenefit != null ? shippingBenefit.hashCode() : 0);
        result = THIRTY_ONE * result + (addToCartPlural != null ? addToCartPlural.hashCode() : 0);
        result = THIRTY_ONE * result + (addToCartOne != null ? addToCartOne.hashCode() : 0);
        result = THIRTY_ONE * result + (totalTitle != null ? totalTitle.hashCode() : 0);
        result = THIRTY_ONE * result + (shippingTitle != null ? shippingTitle.hashCode() : 0);
        return result;
    }

    public void setAddToCartOne(final String addToCartOne) {
        this.addToCartOne = addToCartOne;
    }

    public void setAddToCartPlural(final String addToCartPlural) {
        this.addToCartPlural = addToCartPlural;
    }

    public void setCurrencyFormatter(final String currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    public void setCurrencySymbol(final String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setShippingBenefit(final String shippingBenefit) {
        this.shippingBenefit = shippingBenefit;
    }

    public void setShippingTitle(final String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public void setTotalTitle(final String totalTitle) {
        this.totalTitle = totalTitle;
    }

    @Override
    public String toString() {
        return "Decoration{" + "currencyFormatter='" + currencyFormatter + '\'' + ", shippingBenefit='"
            + shippingBenefit + '\'' + ", addToCartPlural='" + addToCartPlural + '\'' + ", addToCartOne='"
            + addToCartOne
            + '\'' + ", totalTitle='" + totalTitle + '\'' + ", shippingTitle='" + shippingTitle
            + '\'' + ", currencySymbol='" + currencySymbol + '\'' + '}';
    }
}

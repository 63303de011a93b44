/*
 * Pairs a price with its display label; both are set once by the constructor and are only read
 * through getters afterwards.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.math.BigDecimal;

@Model
public class Product implements Serializable {

    private static final long serialVersionUID = 7373984002572414692L;

    private final BigDecimal price;
    private final String priceLabel;

    /**
     * The second argument becomes priceLabel; neither argument is checked, so either may be null.
     */
    public Product(BigDecimal price, String label) {
        this.priceLabel = label;
        this.price = price;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public String getPriceLabel() {
        return this.priceLabel;
    }

    @Override
    public String toString() {
        return "Product{" +
            "price=" + price +
            ", priceLabel='" + priceLabel +
            "'}";
    }
}

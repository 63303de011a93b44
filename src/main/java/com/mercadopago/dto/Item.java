/*
 * Immutable line item with id, title, description, picture, currency, unit price, quantity, total
 * price and a preformatted price string, each set once.
 */
package com.mercadopago.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public final class Item implements Serializable {

    public final String id;
    public final String title;
    public final String description;
    public final String picture;
    public final String currencyId;
    public final BigDecimal unitPrice;
    public final BigDecimal price;
    public final Integer quantity;
    public final String formattedPrice;

    /**
     * The arguments come in the order unitPrice, quantity, price, priceFormatted, which differs
     * from the field order. Price and unitPrice are both stored as passed, and neither is derived
     * from the other.
     */
    public Item(final String id,
                final String title,
                final String description,
                final String picture,
                final String currencyId,
                final BigDecimal unitPrice,
                final Integer quantity,
                final BigDecimal price,
                final String priceFormatted) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.picture = picture;
        this.currencyId = currencyId;
        this.unitPrice = unitPrice;
        this.price = price;
        this.quantity = quantity;
        this.formattedPrice = priceFormatted;
    }
}

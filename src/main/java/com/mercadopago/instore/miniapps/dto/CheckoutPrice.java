/*
 * Wraps one BigDecimal price, set in the constructor and held privately.
 */
package com.mercadopago.instore.miniapps.dto;

import java.math.BigDecimal;

public class CheckoutPrice {
    private BigDecimal price;

    public CheckoutPrice(BigDecimal price) {
        this.price = price;
    }
}

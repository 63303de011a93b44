/*
 * An immutable, Serializable pair of a discount type string and an integer minimum amount.
 */
package com.mercadopago.paybills.dto;

import java.io.Serializable;

public class Discount implements Serializable {
    private final String type;
    private final int minAmount;

    public Discount(final String type, final int minAmount) {
        this.type = type;
        this.minAmount = minAmount;
    }

    public String getType() {
        return type;
    }

    public int getMinAmount() {
        return minAmount;
    }
}

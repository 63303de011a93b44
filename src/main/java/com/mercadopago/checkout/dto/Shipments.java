/*
 * Holds a shipping cost fixed at construction, with no getter or setter.
 */
package com.mercadopago.checkout.dto;

import java.math.BigDecimal;

public class Shipments {
    private BigDecimal cost;

    public Shipments(BigDecimal cost){
        this.cost = cost;
    }
}

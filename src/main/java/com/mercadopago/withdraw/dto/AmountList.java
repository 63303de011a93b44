/*
 * A label paired with an Amount, one row of an amount breakdown.
 */
package com.mercadopago.withdraw.dto;

public class AmountList {

    private String label;

    private Amount value;

    public String getLabel() {
        return label;
    }

    public Amount getValue() {
        return value;
    }
}

/*
 * Groups an option id, a day count and an option name, all set once by the constructor, and
 * exposes no accessors.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

public class MoneyOptionSelected {

    private String id;
    private int day;
    private String optionName;

    public MoneyOptionSelected(String id, int day, String optionName) {
        this.id = id;
        this.day = day;
        this.optionName = optionName;
    }
}

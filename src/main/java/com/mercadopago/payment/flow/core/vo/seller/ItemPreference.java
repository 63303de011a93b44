/*
 * Single line item of a payment preference, with a title, a currency and a unit price.
 */
package com.mercadopago.payment.flow.core.vo.seller;

public class ItemPreference {

    private String title;
    private String currencyId;
    private double unitPrice;
    private int quantity;

    public ItemPreference(String title, String currencyId, double unitPrice) {
        this.title = title;
        this.currencyId = currencyId;
        this.unitPrice = unitPrice;
        // Quantity is always one, since no constructor or setter takes another value, so the item
        // total equals unitPrice.
        this.quantity = 1;
    }

}

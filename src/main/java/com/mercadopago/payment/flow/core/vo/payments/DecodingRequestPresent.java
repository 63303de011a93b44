/*
 * Wraps a single CardPresent reference set through its setter; the class has no getter or other
 * behavior.
 */
package com.mercadopago.payment.flow.core.vo.payments;

public class DecodingRequestPresent {

    private CardPresent cardPresent;

    public void setCardPresent(final CardPresent cardPresent) {
        this.cardPresent = cardPresent;
    }
}

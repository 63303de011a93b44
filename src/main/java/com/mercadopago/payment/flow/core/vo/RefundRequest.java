/*
 * Value object carrying the payment id that a refund request targets.
 */
package com.mercadopago.payment.flow.core.vo;

public class RefundRequest {

    private Long paymentId;

    public RefundRequest(Long paymentId) {
        this.paymentId = paymentId;
    }

}

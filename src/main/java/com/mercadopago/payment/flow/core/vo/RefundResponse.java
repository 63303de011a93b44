/*
 * Response value holding one id, which toString renders as RefundResponse{id=...}.
 */
package com.mercadopago.payment.flow.core.vo;

public class RefundResponse {

    private Long id;

    @Override
    public String toString() {
        return "RefundResponse{id=" + id + '}';
    }

}

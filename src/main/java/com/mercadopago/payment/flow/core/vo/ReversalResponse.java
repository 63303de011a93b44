/*
 * Response value holding one id, which toString renders as ReversalResponse{id=...}.
 */
package com.mercadopago.payment.flow.core.vo;

public class ReversalResponse {

    private Long id;

    @Override
    public String toString() {
        return "ReversalResponse{id=" + id + '}';
    }

}

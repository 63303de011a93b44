/*
 * Carries one status string, exposed read-only through getStatus.
 */
package com.mercadopago.payment.flow.pdv.vo.close_register;

public class DepositWidthrawCashResponse {

    private String status;

    public DepositWidthrawCashResponse() {
    }

    public String getStatus() {
        return status;
    }
}

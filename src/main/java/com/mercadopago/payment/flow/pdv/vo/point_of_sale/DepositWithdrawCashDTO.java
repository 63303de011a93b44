/*
 * Bundles a cash amount, a reason text and a working-day id, all fixed by the constructor, with no
 * getters.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class DepositWithdrawCashDTO {

    private double amount;
    private String reason;
    private long workingDayId;

    public DepositWithdrawCashDTO(double amount, String reason, long workingDayId) {
        this.amount = amount;
        this.reason = reason;
        this.workingDayId = workingDayId;
    }
}

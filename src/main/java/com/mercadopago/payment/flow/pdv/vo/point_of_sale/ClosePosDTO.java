/*
 * Carries a closing amount and the working-day id it belongs to, fixed at construction.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class ClosePosDTO {

    private double closingAmount;
    private long workingDayId;

    public ClosePosDTO(double closingAmount, long workingDayId) {
        this.closingAmount = closingAmount;
        this.workingDayId = workingDayId;
    }
}

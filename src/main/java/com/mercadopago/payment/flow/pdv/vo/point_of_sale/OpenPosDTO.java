/*
 * Carries a single initial amount, set once by its constructor.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class OpenPosDTO {

    private double initialAmount;

    public OpenPosDTO(double initialAmount) {
        this.initialAmount = initialAmount;
    }
}

/*
 * Carries only a working-day id, set once by its constructor.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class CloseWorkingDayPosDTO {

    private long workingDayId;

    public CloseWorkingDayPosDTO(long workingDayId) {
        this.workingDayId = workingDayId;
    }
}

/*
 * Holds two store management flags, both set once in the constructor, with no getters or setters.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class ToggleCashManagementDTO {

    private boolean posManagementEnabled;
    private boolean cashManagementEnabled;

    public ToggleCashManagementDTO(boolean posManagementEnabled, boolean cashManagementEnabled) {
        this.posManagementEnabled = posManagementEnabled;
        this.cashManagementEnabled = cashManagementEnabled;
    }
}

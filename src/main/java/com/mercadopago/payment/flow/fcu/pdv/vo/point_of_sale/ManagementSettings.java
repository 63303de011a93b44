/*
 * Holds two immutable flags, cash management and pos management, fixed at construction; the
 * constructor takes the pos flag first, then the cash flag.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

public class ManagementSettings {
    private final boolean cashManagementEnabled;
    private final boolean posManagementEnabled;

    public ManagementSettings(boolean posManagementEnabled, boolean cashManagementEnabled) {
        this.posManagementEnabled = posManagementEnabled;
        this.cashManagementEnabled = cashManagementEnabled;
    }
}

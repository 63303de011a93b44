/*
 * User actions a congrats screen can emit, with separate new-payment events for MPOS and SMART.
 */
package com.mercadopago.selling.congrats.domain.model;

public enum CongratsUIEvent {
    CLOSE,
    GO_TO_ACTIVITIES,
    GO_TO_NEW_PAYMENT_MPOS,
    GO_TO_NEW_PAYMENT_SMART,
    GO_TO_SEND_EMAIL,
    GO_TO_SEND_SMS,
    PRINT_BUYER_VOUCHER,
    SHARE_PDF
}

/*
 * User actions a unified congrats screen can emit; the last is a generic SHARE rather than
 * SHARE_PDF.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public enum CongratsUnifiedUiEvent {
    CLOSE,
    GO_TO_ACTIVITIES,
    GO_TO_NEW_PAYMENT_MPOS,
    GO_TO_NEW_PAYMENT_SMART,
    GO_TO_SEND_EMAIL,
    GO_TO_SEND_SMS,
    PRINT_BUYER_VOUCHER,
    SHARE
}

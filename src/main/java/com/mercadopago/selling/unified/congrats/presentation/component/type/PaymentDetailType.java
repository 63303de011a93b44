/*
 * Two plain constants, TOTAL and DETAIL, with no fields or behaviour attached.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.type;

public enum PaymentDetailType {
    TOTAL, DETAIL
}

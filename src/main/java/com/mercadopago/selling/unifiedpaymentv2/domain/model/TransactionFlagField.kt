/*
 * Names the bit indexes 0 to 4 within a one-byte flag set.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model

internal enum class TransactionFlagField(val bitPosition: Int) {
    CDCVM_VALIDATION(4),
    IS_FALLBACK(3),
    PIN_ONLINE(2),
    HAS_PIN(1),
    HAS_CHIP(0),
}

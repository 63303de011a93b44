/*
 * Identifiers for selling features, covering payment steps, card reading, analytics and plugins.
 */
package com.mercadopago.selling.data.domain.model

/**
 * System features
 */
enum class SellingFeature {
    UNIFIED_PAYMENT_V2,
    PRINTER_REPOSITORY,
    PUT_NOTIFICATION,
    /**
     * Same names as PaymentAction constants, but a separate type, so values don't convert between
     * them.
     */
    SELECT_BANK,
    SELECT_CURRENCY,
    CASH_PAYMENT,
    CONFIGURATION,
    VOUCHER_PAYMENT,
    ENTER_PIN,
    PTM_TRACK,
    PTM_FRICTION,
    PAYMENT_ERRORS,
    SIGNATURE,
    GENERIC_ERROR,
    GET_PAYMENT_METHODS,
    QR_PAYMENT,
    INVOICE_VALIDATION,
    CURRENCY_EXCHANGE_TIMEOUT,
    PUT_CARD_TOKENS,
    CLOSE_TRANSACTION,
    POST_PAYMENT,
    ANALYTICS,
    SYSTEM_INFORMATION,
    COMMON_CARD_PRESENT,
    /**
     * Entries ending in _PLUGIN mark plugin features, including INSTALLMENTS_PLUGIN at the end.
     */
    CARD_VALIDATION_VALUE_PLUGIN,
    POST_CARD_TOKEN_PLUGIN,
    DELETE_CARD_TOKEN_PLUGIN,
    DOCUMENTATION_PLUGIN,
    CONGRATS_UNIFIED,
    CARD_READER,
    CANCEL_PAYMENT,
    PAYMENT_CANCELLED_FEEDBACK,
    VALIDATE_ORDER_EXPIRATION,
    DYNAMIC_FINANCING,
    INSTALLMENTS_PLUGIN;
}

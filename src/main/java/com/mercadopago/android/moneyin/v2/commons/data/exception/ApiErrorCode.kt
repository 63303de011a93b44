package com.mercadopago.android.moneyin.v2.commons.data.exception

/**
 * Older error codes, read as text: [value] goes into ApiErrorException.code and the error screens'
 * code. They share ApiErrorNumber's numbering and fill its unused numbers: Open Finance 25–32,
 * the first recurrence review screen 44–45, the MLM debit card calculator 71–72; the deeplink code
 * is the same 98.
 */
enum class ApiErrorCode(val value: String) {

    // Error codes from Open Finance module
    OF_ONBOARDING_ERROR_ID("25"),
    OF_CALCULATOR_ERROR_ID("26"),
    OF_ACCOUNTS_ERROR_ID("27"),
    OF_RYC_ERROR_ID("28"),
    OF_GENERATE_TRANSACTION_ERROR_ID("29"),
    OF_CHECK_STATUS_ERROR_ID("30"),
    OF_FEEDBACK_ERROR_ID("31"),
    OF_ROUTER_ERROR_ID("32"),

    // Error codes from Recurrence module
    REC_RYC_ERROR_CODE("44"),
    REC_GENERATE_RECURRENCE_ERROR_CODE("45"),

    // Error codes from MLM debit card module
    MLM_DEBIT_CARD_CALCULATOR_ERROR_CODE("71"),
    MLM_DEBIT_CARD_CHECKOUT_ERROR_CODE("72"),

    // Generic error codes
    DEEPLINK_ERROR_CODE("98")
}

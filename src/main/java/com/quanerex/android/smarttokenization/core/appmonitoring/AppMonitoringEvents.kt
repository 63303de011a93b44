package com.quanerex.android.smarttokenization.core.appmonitoring

/** App-monitoring breadcrumbs the smart tokenization flow leaves, by [event] name. */
enum class AppMonitoringEvents(val event: String) {
    CREATE("smart_tokenization_create"),
    TOKEN_REQUEST("smart_tokenization_token_request"),
    TOKEN_SUCCESS("smart_tokenization_token_success"),
    TOKEN_ERROR("smart_tokenization_token_error"),
    TOKENIZATION_METHOD("smart_tokenization_tokenization_method"),
    TOKENIZATION_METHOD_ERROR("smart_tokenization_tokenization_method_error"),
    TOKENIZATION_METHOD_FALLBACK("smart_tokenization_tokenization_method_fallback"),
    SECURITY_CODE_SCREEN("smart_tokenization_security_code_screen"),
    DECODE_CVV_SUCCESS("smart_tokenization_decode_cvv_success"),
    DECODE_CVV_ERROR("smart_tokenization_decode_cvv_error"),
    CLEAR_CAP("smart_tokenization_clear_cap"),
    OPERATION_FRICTION("smart_tokenization_operation_friction"),
    HANDLE_REGISTRATION("smart_tokenization_handle_registration"),
    PAYMENT_RESULT("smart_tokenization_payment_result"),
}

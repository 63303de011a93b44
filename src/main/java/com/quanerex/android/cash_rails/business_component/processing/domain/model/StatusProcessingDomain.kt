package com.quanerex.android.cash_rails.business_component.processing.domain.model

/**
 * Status of a processing order, by the upper-case name the backend sends (use cases read it with
 * valueOf). PENDING keeps polling; the others end the flow in a congrats screen.
 */
enum class StatusProcessingDomain {
    PENDING,
    CASHOUT_WITHDRAWN,
    REJECTED,
    RESULT_TIMEOUT,
    ERROR_QR_INVALID,
    ERROR_INVALID,
    ERROR_INVALID_NO_RETRY,
}

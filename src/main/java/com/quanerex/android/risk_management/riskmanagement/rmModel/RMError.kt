package com.quanerex.android.risk_management.riskmanagement.rmModel

/**
 * Why a risk-management request failed: the device had no connection, or the request was made and
 * failed (an error answer, an unreadable one, or no service to ask).
 */
enum class RMError {
    NO_CONNECTION,
    FAILED,
}

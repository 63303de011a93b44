/*
 * Lists session failure kinds, each tied to a distinct code from 20 to 25.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper

internal enum class TtpMppErrorSessionFailure(val code: Int) {
    DEACTIVATED(20),
    ERROR_EMPTY(21),
    INVALID_SESSION_TIMEOUT(22),
    ACTIVATION_WHILE_TRANSACTION_IN_FLIGHT(23),
    MAIN_PROCESS_EXCEPTION(24),
    ERROR_NOT_MAPPED(25)
}

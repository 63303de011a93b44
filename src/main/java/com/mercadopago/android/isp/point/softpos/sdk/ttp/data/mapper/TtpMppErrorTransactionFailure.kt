/*
 * Lists transaction failure kinds in two runs of codes, 30 to 33 and 40 to 47, leaving 34 to 39
 * unused; INTERNAL_ERROR_NOT_MAPPED closes the list at 47.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper

internal enum class TtpMppErrorTransactionFailure(val code: Int) {
    HOST_CALLBACK_ERROR(30),
    OFFLINE_DECLINED(31),
    APP_IN_BACKGROUND(32),
    UNKNOWN_EVENT(33),
    INTERNAL_ERROR_EMPTY(40),
    PROCESSING_ALREADY_STARTED(41),
    ACTIVITY_NOT_AVAILABLE(42),
    ANDROID_TERMINAL_SESSION_START_TRANSACTION_FAILED(43),
    HTTP_NETWORK_GET_PURCHASE_RESULT_ERROR(44),
    HTTP_NETWORK_HANDLE_TRANSACTION_RESPONSE_ERROR(45),
    MAIN_PROCESS_EXCEPTION_RESPONSE(46),
    INTERNAL_ERROR_NOT_MAPPED(47)
}

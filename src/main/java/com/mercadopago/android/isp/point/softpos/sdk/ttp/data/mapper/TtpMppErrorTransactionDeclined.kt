/*
 * Lists declined-transaction kinds with codes 50 to 52.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper

internal enum class TtpMppErrorTransactionDeclined(val code: Int) {
    PROCESSING_ERROR(50),
    UNKNOWN_CAUSE(51),
    ERROR_NOT_MAPPED(52)
}

/*
 * Lists terminal failure kinds with codes 10 to 17; ERROR_EMPTY here is 12 rather than the session
 * enum's 21, so the code, not the name, tells the two apart.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper

internal enum class TtpMppErrorTerminalFailure(val code: Int) {
    TERMINAL_NOT_INITIALISED_YET(10),
    UNSUPPORTED_ANDROID_OS_VERSION(11),
    ERROR_EMPTY(12),
    TERMINAL_ALREADY_CREATED(13),
    HTTP_NETWORK_ERROR(14),
    AUTHENTICATION_ERROR_ACCESS_TOKEN_HTTP_ERROR(15),
    CRITICAL_ATTESTATION_FAILURE_EXCEPTION(16),
    ERROR_NOT_MAPPED(17);
}

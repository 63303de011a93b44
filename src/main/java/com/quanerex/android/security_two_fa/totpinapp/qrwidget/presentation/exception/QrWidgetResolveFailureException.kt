/*
 * Wraps a resolve failure's message in an STFUxException with team code STF and error code 99,
 * prefixing it to name the QR widget.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.exception

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

internal class QrWidgetResolveFailureException(
    exceptionMessage: String?,
) : STFUxException(
    teamCodeId = "STF",
    errorCodeId = 99,
    message = "QR Widget: fail resolving qr code - Exception Message: $exceptionMessage"
) {

    companion object
}

/*
 * Logs a config error from GetWhatsAppRedirectDeeplinkUseCase as a WARN entry through
 * AppMonitoring, with the throwable attached and a component tag. A null message appears as "null"
 * in the text.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

internal fun GetWhatsAppRedirectDeeplinkUseCase.logConfigError(e: Throwable) {
    AppMonitoring.logs.log(
        LogEntry(
            LogSeverityLevel.WARN,
            "Error on get config file: ${e.message}",
            e,
            mapOf("component" to "GetWhatsAppRedirectDeeplinkUseCase")
        )
    )
}

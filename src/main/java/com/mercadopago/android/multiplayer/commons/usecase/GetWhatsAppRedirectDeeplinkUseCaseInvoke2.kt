package com.mercadopago.android.multiplayer.commons.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the config flow: logs the failure to load the config file as a warning.
 */
internal fun GetWhatsAppRedirectDeeplinkUseCase.configErrorHandler(): suspend FlowCollector<WhatsAppRedirectDeeplinkConfig>.(Throwable) -> Unit =
    { e ->
        val message = "Error on get config file: ${e.message}"
        AppMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.WARN,
                message,
                e,
                mapOf("component" to "GetWhatsAppRedirectDeeplinkUseCase"),
            ),
        )
    }

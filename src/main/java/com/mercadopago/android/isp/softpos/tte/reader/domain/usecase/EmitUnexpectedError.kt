/*
 * Reports a failure in starting card reading: the exception's class name and message are logged,
 * then one ErrorEvent with the unknown-error code goes to the collector.
 */
package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import com.mercadopago.android.isp.softpos.tte.domain.error.TteError
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs an unexpected error and emits ErrorEvent with UNKNOWN_ERROR code.
 */
internal suspend fun FlowCollector<Any?>.emitUnexpectedError(e: Throwable) {
    AppLogger.logException(
        "Error starting card reading: ${e::class.java.name}: ${e.message}",
    )
    emit(ErrorEvent(TteError.UNKNOWN_ERROR.code))
}

/*
 * Turns any throwable raised during card reading into a logged failure plus one ErrorEvent
 * carrying the unknown-error code, emitted into the caller's collector.
 */
package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import com.mercadopago.android.isp.softpos.tte.domain.error.TteError
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger
import kotlinx.coroutines.flow.FlowCollector

internal class CardReadingErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logFailure("StartCardReadingWithOdaUseCase error: ${e::class.java.name}: ${e.message}")
        collector.emit(ErrorEvent(TteError.UNKNOWN_ERROR.code))
    }
}

/*
 * Decides whether a card read can start and streams its events into the given collector. A missing
 * or disabled NFC adapter ends the call with one event. Otherwise the kernel is initialized and
 * the site's tables are fetched, and each failure emits one ErrorEvent and stops. Only when both
 * succeed are the reader's events forwarded.
 */
package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import android.nfc.NfcAdapter

import com.mercadopago.android.isp.softpos.tte.domain.error.TteError
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.NfcDisabledEvent
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.NfcUnavailableEvent
import com.mercadopago.android.isp.softpos.tte.kernel.domain.model.CardReadingRequest
import com.mercadopago.android.isp.softpos.tte.nfc.domain.model.NfcStatus
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Checks NFC adapter state and either emits an error event
 * or proceeds with kernel initialization and card reading.
 */
internal suspend fun StartCardReadingUseCase.startCardReading(
    collector: FlowCollector<Any?>,
    context: android.content.Context,
    siteId: String
) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(contextHolder.context)
    // A null adapter means no NFC hardware, so isEnabled is only read on a non-null adapter.
    val nfcStatus = when {
        nfcAdapter == null -> NfcStatus.NOT_AVAILABLE
        !nfcAdapter.isEnabled -> NfcStatus.DISABLED
        else -> NfcStatus.ENABLED
    }

    val errorEvent = when (nfcStatus) {
        NfcStatus.NOT_AVAILABLE -> NfcUnavailableEvent
        NfcStatus.DISABLED -> NfcDisabledEvent
        NfcStatus.ENABLED -> null
    }

    if (errorEvent != null) {
        collector.emit(errorEvent)
        return
    }

    val kernelInitResult = kernelInitRepository.initialize(context)
    // This unlabeled return exits startCardReading, not just the lambda, so no later step runs
    // after a failure.
    kernelInitResult.onFailure { e ->
        AppLogger.logError("Error initializing kernel: ${e.message}")
        collector.emit(ErrorEvent(TteError.INITIALIZATION_ERROR.code))
        return
    }

    val tablesResult = tablesRepository.getTables(siteId)
    tablesResult.onFailure { e ->
        AppLogger.logError("Error getting tables: ${e.message}")
        collector.emit(ErrorEvent(TteError.ERROR_GETTING_TABLES_DATA.code))
        return
    }

    // This cannot throw here, because a failed result has already returned above.
    val tables = tablesResult.getOrThrow()
    val request = CardReadingRequest(tables = tables)

    val cardReadingFlow = cardReader.read(context, request)
    val mappedFlow = MappedCardReadingFlow(cardReadingFlow)
    // Suspends until the wrapped reader flow completes, passing its events through to the
    // collector.
    collector.emitAll(mappedFlow)
}

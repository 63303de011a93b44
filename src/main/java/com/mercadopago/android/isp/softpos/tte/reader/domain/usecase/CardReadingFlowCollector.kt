/*
 * Runs one card-reading attempt as guarded steps (NFC status, then kernel initialization, then
 * loading tables for the site), where each failure emits one event and ends the flow early. Only
 * when all three succeed is a request built and the reader's event stream forwarded into the same
 * collector. Repositories, reader, logger and mode provider come from the owning use case.
 */
package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import android.content.Context
import android.nfc.NfcAdapter
import com.mercadopago.android.isp.softpos.tte.domain.error.TteError
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.ErrorEvent
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.NfcDisabledEvent
import com.mercadopago.android.isp.softpos.tte.entrypoint.events.NfcUnavailableEvent
import com.mercadopago.android.isp.softpos.tte.kernel.domain.model.CardReadingRequest
import com.mercadopago.android.isp.softpos.tte.nfc.domain.model.NfcStatus
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

internal class CardReadingFlowCollector(
    private val owner: StartCardReadingWithOdaUseCase,
    private val context: Context,
    private val siteId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val nfcStatus = getNfcStatus()
        // A null adapter yields NfcUnavailableEvent and a disabled one yields NfcDisabledEvent;
        // either is emitted and invoke returns before the kernel is touched.
        nfcStatus.toErrorEvent()?.let {
            collector.emit(it)
            return
        }

        // On a failed result, invoke returns, so no table fetch or reading runs after an
        // initialization error.
        val kernelInitResult = owner.kernelInitRepository.initialize(context)
        kernelInitResult.exceptionOrNull()?.let { exception ->
            AppLogger.logError("Error initializing kernel: ${exception.message}")
            collector.emit(ErrorEvent(TteError.INITIALIZATION_ERROR.code))
            return
        }

        // The return inside getOrElse exits invoke after the error event is emitted, so tables is
        // only bound on success.
        val tables = owner.tablesRepository.getTables(siteId).getOrElse { exception ->
            AppLogger.logError("Error getting tables: ${exception.message}")
            collector.emit(ErrorEvent(TteError.ERROR_GETTING_TABLES_DATA.code))
            return
        }

        val cardReadingRequest = createCardReadingRequest(tables)
        val cardReadings = owner.readCardUseCase.readCard(context, cardReadingRequest)

        // Reader events that map to null are dropped, and emitAll suspends until the reading flow
        // completes.
        collector.emitAll(
            cardReadings.mapNotNull { it.toEntryPointEvent(owner.logger, owner.modeProvider) }
        )
    }

    private fun getNfcStatus(): NfcStatus {
        // NFC status is read through the holder's context, not the context passed to this class.
        val adapter = NfcAdapter.getDefaultAdapter(owner.contextHolder.context)
        return when {
            adapter == null -> NfcStatus.NOT_AVAILABLE
            !adapter.isEnabled -> NfcStatus.DISABLED
            else -> NfcStatus.ENABLED
        }
    }

    private fun NfcStatus.toErrorEvent(): Any? = when (this) {
        NfcStatus.NOT_AVAILABLE -> NfcUnavailableEvent
        NfcStatus.DISABLED -> NfcDisabledEvent
        NfcStatus.ENABLED -> null
    }

    // The second constructor parameter keeps its default value
    private fun createCardReadingRequest(tables: com.mercadopago.android.isp.softpos.tte.kernel.domain.model.Tables) =
        CardReadingRequest(
            amount = BigDecimal("5000"),
            tables = tables
        )
}

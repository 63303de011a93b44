/*
 * Runs the card reader's attestation session and turns each reader event into an analytics report.
 * listenEvents connects the reader, then collects the event flow returned by cancelRead. Each
 * event type maps to a terminal or session report tagged "finish" or "init", and each report is
 * followed by trackEvent. Collection stops at the first event that arrives once isActive is false.
 * finishSession restarts the session by stopping it before starting it again.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.start

import com.quanerex.android.mpoc.datasource.model.ProcessCancelled
import com.quanerex.android.mpoc.datasource.model.ProcessFinished
import com.quanerex.android.mpoc.datasource.model.ScanFailed
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.CardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposAttestationAnalytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile

class StartAttestationImpl(
    private val mpocFacade: CardReaderUseCase,
    private val selectedFlowUseCase: GetSoftposFlowUseCase,
    private val analytics: SoftposAttestationAnalytics
) {

    private var isActive = true

    /**
     * Stopping before starting gives the next attestation a fresh session rather than reusing the
     * current one.
     */
    suspend fun finishSession() {
        mpocFacade.stopSession()
        mpocFacade.startSession()
    }

    /**
     * Suspends until the flow completes or takeWhile ends it, so the caller's coroutine stays busy
     * for the whole session.
     */
    suspend fun listenEvents() {
        mpocFacade.connectReader()
        mpocFacade.cancelRead()
            .takeWhile { isActive }
            .collectLatest {
                when (it) {
                    is ProcessFinished -> {
                        // A null user status or null card data is sent as an empty string, and the
                        // duration is sent as text.
                        analytics.trackTerminalEvent(
                            "finish",
                            selectedFlowUseCase.getSelectedFlow(),
                            mpocFacade.checkUserStatus().orEmpty(),
                            it.duration.toString(),
                            mpocFacade.readCardData().orEmpty()
                        )
                        analytics.trackEvent()

                        // The reader is disconnected only after a finished process, not after
                        // scans or cancellations.
                        mpocFacade.disconnectReader()
                    }

                    is ScanFinished -> {
                        analytics.trackSessionEvent("finish", selectedFlowUseCase.getSelectedFlow(), it.duration.toString())
                        analytics.trackEvent()
                    }

                    is ProcessCancelled -> {
                        // A cancelled process is reported under the "init" stage with empty
                        // duration and card data.
                        analytics.trackTerminalEvent(
                            "init",
                            selectedFlowUseCase.getSelectedFlow(),
                            mpocFacade.checkUserStatus().orEmpty(),
                            "",
                            ""
                        )
                        analytics.trackEvent()
                    }

                    is ScanFailed -> {
                        analytics.trackSessionEvent("init", selectedFlowUseCase.getSelectedFlow(), "")
                        analytics.trackEvent()
                    }

                    else -> {}
                }
            }
    }
}

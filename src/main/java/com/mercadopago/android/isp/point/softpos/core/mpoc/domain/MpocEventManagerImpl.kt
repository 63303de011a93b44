/*
 * Bridges an attestation session's event flow to a caller: events are collected on the IO
 * dispatcher, success and finish navigation events are reported to analytics with the selected
 * flow name, and every event is then forwarded to the caller's callback. If processing fails, the
 * session is stopped and released before the caller's error callback runs.
 */
package com.mercadopago.android.isp.point.softpos.core.mpoc.domain

import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocSuccessEvent
import com.quanerex.android.mpoc.datasource.model.NavigationEvent
import com.quanerex.android.mpoc.datasource.model.TerminalEvent
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.AttestationSessionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class MpocEventManagerImpl(
    private val attestationSessionUseCase: AttestationSessionUseCase,
    private val selectedFlowUseCase: SelectedFlowUseCase,
    private val loggerRepository: LoggerRepositoryImpl,
    private val ttpAnalyticsTracker: TtpAnalyticsTracker
) {

    suspend fun handleData(
        navigationEvent: suspend (MpocEvent) -> Unit,
        errorBlock: suspend (Throwable) -> Unit
    ) {
        // Suspends until the session flow completes, so the caller resumes only after collection
        // ends or fails.
        runOnDispatcher {
            try {
                listenEvents(navigationEvent)
            } catch (throwable: Throwable) {
                // The session is stopped and released before errorBlock runs, so the caller sees
                // the failure with the session already torn down.
                stopService()
                errorBlock(throwable)
            }
        }
    }

    private suspend fun listenEvents(onEvent: suspend (MpocEvent) -> Unit) {
        runOnDispatcher {
            attestationSessionUseCase.getSessionFlow()
                .catch {
                    loggerRepository.logError("CalculatorMyPinPadHandler -> flow collection error")
                }
                .collect { event ->
                    when (event) {
                        is TerminalEvent -> handleTerminalEvents(event)
                        is NavigationEvent -> {
                            // Navigation events other than success and finish send no analytics
                            // but are still forwarded.
                            when (event) {
                                is MpocSuccessEvent -> {
                                    ttpAnalyticsTracker.trackSuccess(selectedFlowUseCase.getFlow())
                                    ttpAnalyticsTracker.trackEvent()
                                }

                                is MpocFinishEvent -> {
                                    val flowName = selectedFlowUseCase.getFlow()
                                    ttpAnalyticsTracker.trackFinish(
                                        locationFlow = event.getResult(),
                                        action = "finish",
                                        flowName = flowName
                                    )
                                    ttpAnalyticsTracker.trackEvent()
                                }
                            }
                        }
                    }
                    // Runs after any analytics for the same event, for every event type.
                    onEvent(event)
                }
        }
    }

    private suspend fun handleTerminalEvents(event: TerminalEvent) {
    }

    private suspend fun runOnDispatcher(block: suspend () -> Unit) {
        // Because withContext suspends until the block returns, nested calls stay sequential and
        // all run on IO.
        withContext(Dispatchers.IO) {
            block()
        }
    }

    private suspend fun stopService() {
        runOnDispatcher {
            // The session is stopped before it is released.
            attestationSessionUseCase.stopSession()
            attestationSessionUseCase.releaseSession()
        }
    }
}

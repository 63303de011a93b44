/*
 * Runs the attestation flow of an MPOC session and reports it to analytics. run tags analytics and
 * configures the pin pad flow. Depending on its flag it either restarts the handler's jobs and
 * subscribes to session events, or only awaits events, and in both cases it then starts the
 * attestation timeout. Incoming events reach handleEvent, where the initialized flag, shared with
 * run, decides whether an event starts the session or goes to the handler's error handling. stop
 * cancels the timeout and stops the session asynchronously.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.model.ProcessState
import com.quanerex.android.mpoc.datasource.model.CompletionState
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ScanState
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.MyPinPadSetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationPreferencesBase
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class AttestationMpocProcess(
    private val tteFacade: MpocRemoteDataSource,
    private val analytics: AttestationPreferencesBase,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val myPinPadSetFlowConfigurationUseCase: MyPinPadSetFlowConfigurationUseCase,
    timeoutEvent: MutableSharedFlow<Any> = MutableSharedFlow(),
) : CommonModeProcess {

    /**
     * Shares this class's scope and dispatcher; anything emitted on timeoutEvent is delivered to
     * the handler's timeout collection.
     */
    private val handler = CommonMpocProcessImpl(analytics, coroutineScope, dispatcher, timeoutEvent = timeoutEvent)

    /**
     * Starts as true, so the first event is treated as a start event even before run resets the
     * flag.
     */
    private var initialized: Boolean = true

    suspend fun handleEvent(event: MpocState) {
        // The first event after a (re)start is handled here; later ones go to the handler
        if (initialized) {
            initialized = false
            // Example: a ScanState arriving first starts a session, while a ScanState arriving
            // second is passed to handleError.
            when (event) {
                is ProcessState -> {
                    tteFacade.clearSession()
                }

                is ScanState -> {
                    handler.startSession(tteFacade, getTablesUseCase)
                }

                is OnFailure, is CompletionState, is TerminalState -> {
                    // These states go through resetListener, which fetches the session before
                    // acting on it.
                    resetListener(event)
                }
            }
        } else {
            handler.handleError(event)
        }
    }

    override fun getStateFlow(): SharedFlow<Any> = handler.sharedFlow

    override suspend fun run(newSdk: Boolean) {
        analytics.setFlow("attestation")
        val eventData = EventData()
        eventData.set("sdk", "tte")
        analytics.addEventData(eventData)
        analytics.trackStart()
        TteLog.log()
        // isNewSdk is true exactly when newSdk is false, and that case takes the full restart
        // branch.
        val isNewSdk = !newSdk
        myPinPadSetFlowConfigurationUseCase.execute("TTE")
        if (isNewSdk) {
            handler.apply {
                // Cancels the earlier jobs first, so collectors from a previous run do not handle
                // events alongside the new ones.
                cancelJobs()
                // Re-arms first-event handling, so the next collected event starts or resets the
                // session.
                this@AttestationMpocProcess.initialized = true
                isActive = true
                // Added to jobs so a later cancelJobs can stop it.
                jobs.add(coroutineScope.launch(dispatcher) {
                    awaitEvents()
                })
                collectSoftPostEvents(tteFacade) {
                    handleEvent(it)
                }
                collectTimeoutEvent(::emitTimeout)
            }
        } else {
            // This launch is not added to jobs, and no session or timeout events are collected in
            // this branch.
            coroutineScope.launch(dispatcher) {
                handler.awaitEvents()
            }
        }
        // Runs in both branches with no extra argument.
        handler.startTimeout(ProcessType.ATTESTATION, null)
    }

    private suspend fun resetListener(event: MpocState) {
        // ProcessState falls into the empty else branch and is ignored here.
        when (event) {
            is OnFailure -> {
                // On failure the session is fetched, started and then cleared, in that order.
                tteFacade.fetchSession()
                tteFacade.startSession()
                tteFacade.clearSession()
            }

            is CompletionState, is TerminalState, is ScanState -> {
                tteFacade.fetchSession()
                handler.startSession(tteFacade, getTablesUseCase)
            }

            else -> {}
        }
    }

    // Any failure reported by the session ends the running process
    private suspend fun handleFailure(event: MpocState) {
        stop()
    }

    fun sendEvent(type: String, duration: String, sdkVersion: String, installationId: String) {
        // setAttestationData takes sdkVersion before duration, which is not the order of this
        // method's parameters.
        analytics.setAttestationData(type, sdkVersion, duration, installationId)
        analytics.trackEvent()
    }

    override fun stop() {
        TteLog.log()
        val timeout = handler.timeoutHandler
        val timeoutJob = timeout.job
        // Only a job that is still running is cancelled; the reference is cleared either way.
        if (timeoutJob != null && timeoutJob.isActive) {
            timeoutJob.cancel()
        }
        timeout.job = null
        // stopSession runs in a new coroutine, so stop returns before the session has stopped.
        coroutineScope.launch(dispatcher) {
            handler.apply {
                stopSession()
            }
        }
    }
}

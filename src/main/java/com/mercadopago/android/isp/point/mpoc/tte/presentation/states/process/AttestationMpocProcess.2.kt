/*
 * Turns MpocState events from the session source into analytics calls and into updates of the
 * shared handler's state. run and stop set handler.isActive around calls on tteFacade, and
 * handleEvent picks a branch by event type. ProcessFinished tracks a terminal "finish" event and
 * then asks the handler to start a session with the facade and the tables use case. ScanFinished
 * tracks attestation, then marks the handler inactive, emits a success result and cancels its
 * jobs, in that order. Failure events go through handleFailure, which calls stop.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.quanerex.android.mpoc.datasource.PosSessionSource
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ProcessCancelled
import com.quanerex.android.mpoc.datasource.model.ProcessFinished
import com.quanerex.android.mpoc.datasource.model.ScanFailed
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.quanerex.android.mpoc.datasource.model.SessionFailed
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.CompletionState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationPreferencesBase
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog

class AttestationMpocProcess(
    private val handler: CommonMpocProcessImpl,
    private val tteFacade: PosSessionSource,
    private val analytics: AttestationPreferencesBase,
    private val getTablesUseCase: ProcessUseCase
) {

    /**
     * handler.isActive becomes true only after all three facade calls return; if one of them
     * throws, the flag keeps its old value.
     */
    suspend fun run() {
        tteFacade.startSession()
        tteFacade.fetchSession()
        tteFacade.clearSession()
        handler.isActive = true
    }

    /**
     * The flag is cleared before the facade call, so it already reads false even if that call
     * throws.
     */
    suspend fun stop() {
        handler.isActive = false
        tteFacade.startSession()
    }

    suspend fun handleEvent(event: MpocState) {
        event.toString()
        TteLog.log()
        // SessionFailed with cause DEACTIVATED ends the session directly instead of going through
        // handleFailure. Any event type not listed falls to the empty else branch and is ignored.
        when (event) {
            ProcessCancelled -> {
                val duration = ""
                // Missing ids become empty strings, so sendEvent always gets non-null values.
                val terminalId = tteFacade.getDeviceId() ?: ""
                val deviceSessionId: String = tteFacade.getSessionId() ?: ""

                sendEvent("init", duration, terminalId, deviceSessionId)
            }

            ScanFailed -> {
                val flowId = ""

                analytics.trackSessionEvent(type = "init", flowId)
                analytics.trackAttestation()
            }

            is SessionFailed -> {
                when (event.cause) {
                    SessionFailureCause.DEACTIVATED -> {
                        tteFacade.endSession()
                    }

                    else -> handleFailure(event)
                }
            }

            is TerminalFailed, is OnFailure, is CompletionState, is TerminalState -> {
                handleFailure(event)
            }

            is ProcessFinished -> {
                // The duration is tracked as its text; for example, a numeric duration of 1200
                // becomes "1200".
                val duration = (event as ProcessFinished).duration.toString()
                val terminalId = tteFacade.getDeviceId() ?: ""
                val deviceSessionId: String = tteFacade.getSessionId() ?: ""

                sendEvent("finish", duration, terminalId, deviceSessionId)
                // The handler starts the next session only after the finish event has been
                // tracked.
                handler.startSession(tteFacade, getTablesUseCase)
            }

            is ScanFinished -> {
                val flowId = (event as ScanFinished).duration.toString()

                analytics.trackSessionEvent(
                    type = "finish",
                    flowId,
                )
                analytics.trackAttestation()

                // Because isActive is cleared before emit and cancelJobs, anything that reads the
                // flag after the success result sees the process as inactive.
                handler.isActive = false
                handler.emit(ProcessResult.SuccessResult())
                handler.cancelJobs()
            }

            else -> {}
        }
    }

    // Any failure reported by the session ends the running process
    private suspend fun handleFailure(event: MpocState) {
        // The event itself is not inspected, so every failure type gets the same stop.
        stop()
    }

    /**
     * Passes the arguments to trackTerminalEvent by name, with type sent as eventName.
     */
    private fun sendEvent(type: String, duration: String, deviceId: String, sessionId: String) {
        analytics.trackTerminalEvent(
            eventName = type,
            duration = duration,
            deviceId = deviceId,
            deviceSessionId = sessionId
        )
    }
}

/*
 * Runs a mobile point-of-sale process by publishing ProcessResult values to a shared flow, running
 * one restartable timeout and collecting events from the remote data source. Coroutines that
 * collect timeout and soft-post events are kept in jobs, so cancelJobs can stop them along with
 * the pending timer. A timer started by startTimeout emits its ProcessType on timeoutEvent.
 * collectTimeoutEvent turns that into a Timeout error result and a callback, and error or failed
 * results cancel the timer. Session setup reads the amount, flow type and flow key from
 * TteSessionStore to build a token request, then requests or confirms the token depending on the
 * flow type.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.j4
import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.analytics.AnalyticsErrorMapper
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorCategory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TteAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import com.mercadopago.selling.utils.extensions.orFalse
import java.text.DecimalFormat
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CommonMpocProcessImpl(
    private val analytics: TteAnalytics,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val ourSharedFlow: MutableSharedFlow<ProcessResult> = MutableSharedFlow(),
    private val jobs: MutableList<Job> = mutableListOf(),
    private val timeoutEvent: MutableSharedFlow<ProcessType> = MutableSharedFlow()
) {

    /**
     * The delegate shares this class's scope and timeoutEvent flow, so its timer emissions reach
     * the collector started by collectTimeoutEvent.
     */
    private val timeoutDelegate: ProcessTimeoutDelegateImpl = ProcessTimeoutDelegateImpl(
        coroutineScope = coroutineScope,
        timeoutEvent = timeoutEvent
    )

    var isActive: Boolean = true

    // Restarts the timeout, falling back to the delegate's default duration.
    fun startTimeout(processType: ProcessType, timeout: Duration?) {
        // Cancelling any earlier timer first keeps at most one timeout pending, so a restart never
        // produces two timeout events.
        timeoutDelegate.timeoutJob?.let { if (it.isActive) it.cancel() }
        timeoutDelegate.timeoutJob = null
        val timeoutDuration = timeout ?: timeoutDelegate.defaultTimeout
        timeoutDelegate.timeoutJob = timeoutDelegate.coroutineScope.launch {
            delay(timeoutDuration)
            timeoutDelegate.timeoutEvent.emit(processType)
        }
    }

    fun cancelJobs() {
        timeoutDelegate.timeoutJob?.let { if (it.isActive) it.cancel() }
        timeoutDelegate.timeoutJob = null
        // Only the collector jobs are tracked in this list; the timeout job is cancelled
        // separately above because it is stored on the delegate.
        jobs.forEach { if (it.isActive.orFalse()) it.cancel() }
        jobs.clear()
    }

    fun emit(processResult: ProcessResult) {
        TteLog.log(processResult.toString())
        coroutineScope.launch(dispatcher) {
            // An active process that receives a FailedResult goes inactive and that result is not
            // emitted; any other result sets the flag to true and is emitted.
            isActive = !((isActive) && processResult is ProcessResult.FailedResult)
            if (isActive) ourSharedFlow.emit(processResult)
        }

        // This cancellation runs synchronously, while the emission above is launched and may
        // happen later.
        if (processResult is ProcessResult.ErrorResult ||
            processResult is ProcessResult.FailedResult
        ) {
            timeoutDelegate.timeoutJob?.let { if (it.isActive) it.cancel() }
            timeoutDelegate.timeoutJob = null
        }
    }

    /**
     * Each timeout event first publishes an ErrorResult wrapping the Timeout error and then
     * invokes the callback with the same error object.
     */
    internal fun collectTimeoutEvent(onTimeoutCallback: (MpocProcessError.Timeout) -> Unit) {
        jobs.add(coroutineScope.launch(dispatcher) {
            timeoutEvent.collect { processType ->
                val timeoutError = MpocProcessError.Timeout(processType)
                emit(
                    ProcessResult.ErrorResult(
                        ProcessFailure.ProcessError(timeoutError)
                    )
                )
                onTimeoutCallback(timeoutError)
            }
        })
    }

    internal fun handleError(event: MpocState) {
        isActive = false

        // The error data holds the platform error code, the error category and the error code.
        val (platformErrorCode, errorData, mlbErrorCode) = j4.b(event)
        // Both casts throw ClassCastException if the destructured values are not an ErrorCategory
        // and a String.
        val errorCategory = errorData as ErrorCategory
        trackError(platformErrorCode as String, errorCategory, mlbErrorCode.toString())
        emit(ProcessResult.ErrorResult(ProcessFailure.ScreenError(errorCategory)))
    }

    internal fun collectSoftPostEvents(
        tteFacade: MpocRemoteDataSource,
        onCollectEvent: (MpocState, CoroutineScope) -> Unit
    ) {
        jobs.add(
            coroutineScope.launch(dispatcher) {
                // Inside the collect lambda, this is the launched coroutine's scope, so the
                // callback can start work that is cancelled together with this collector.
                tteFacade.softPostEvents.collect { event ->
                    onCollectEvent(event, this)
                }
            }
        )
    }

    protected fun trackError(
        name: String,
        errorCause: ErrorCategory,
        error: String
    ) {
        // The analytics event is flushed right after tracking rather than left for a later batch.
        val features = AnalyticsErrorMapper.map(errorCause)
        analytics.trackError(name, features, error)
        analytics.flush()
    }

    private fun formatAmount(): String {
        return TteSessionStore.amount.run {
            // Two fixed fraction digits and no grouping turn an amount of 1234.5 into "1234.50".
            // The comma replacement turns "1234,50" from a comma-decimal locale into "1234.50".
            DecimalFormat().apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
                isGroupingUsed = false
            }.format(this).replace(",", ".")
        }
    }

    protected suspend fun getCloseLoopSessionRequest(context: Context): MpocSessionTokenRequest {
        val sessionType = SessionType.TOKENIZE
        val tableId = TteSessionStore.buildFlowKey()
        // The service is initialised with the context before the device profile id is read.
        DailyUpdatesService.init(context)

        return MpocSessionTokenRequest(
            paymentMethodId = "CREDIT_CARD",
            deviceProfileId = DailyUpdatesService.getDeviceProfileId() ?: "",
            transactionAmount = formatAmount(),
            kind = sessionType,
            flowKey = tableId
        )
    }

    protected suspend fun getOpenLoopSessionRequest(context: Context): MpocSessionTokenRequest {
        // Every flow type other than TOKENIZE_OPEN_LOOP falls back to a plain TOKENIZE session.
        val sessionType = when (TteSessionStore.flowType) {
            IntegratorsFlowType.TOKENIZE_OPEN_LOOP -> SessionType.TOKENIZE_OPEN_LOOP
            else -> SessionType.TOKENIZE
        }
        val tableId = TteSessionStore.buildFlowKey()
        DailyUpdatesService.init(context)

        return MpocSessionTokenRequest(
            paymentMethodId = "",
            deviceProfileId = DailyUpdatesService.getDeviceProfileId() ?: "",
            transactionAmount = formatAmount(),
            kind = sessionType,
            flowKey = tableId
        )
    }

    protected suspend fun startSession(
        tteFacade: MpocRemoteDataSource,
        getTablesUseCase: GetTablesUseCase
    ) {
        // Cached tables are used when available (forceFetch = false), and the result is sent to
        // the data source as-is.
        getTablesUseCase(forceFetch = false).run {
            tteFacade.sendData(this)
        }
    }

    protected suspend fun startTokenization(
        tteFacade: MpocRemoteDataSource,
        context: Context
    ) {
        // Open-loop flows request a new session token, while all other flows confirm one using the
        // closed-loop request.
        val isOpenLoop = TteSessionStore.flowType == IntegratorsFlowType.TOKENIZE_OPEN_LOOP
        if (isOpenLoop) {
            tteFacade.requestSessionToken(getOpenLoopSessionRequest(context), "MYPINPAD_TTE")
        } else {
            tteFacade.confirmSessionToken(getCloseLoopSessionRequest(context), "MYPINPAD_TTE")
        }
    }
}

/*
 * Runs touch-trace work on a background coroutine scope and reports aggregated trace predictions
 * to the backend. processTrace filters out invalid touches and calls without a context. It then
 * launches the work with a handler, so an uncaught error is logged. predictTraces summarizes
 * traces into a Prediction, pairs it with the device profile id and sends it, logging any failure.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.content.Context
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo2
import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger
import com.quanerex.android.behavioral_sdk.behavioral.model.AuxTrace
import com.quanerex.android.behavioral_sdk.behavioral.model.Prediction
import com.quanerex.android.behavioral_sdk.behavioral.model.TouchGesture
import com.quanerex.android.behavioral_sdk.behavioral.model.TracesRequest
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiClient
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object TracesManager {
    val mutex = Mutex()
    val scope = CoroutineScope(Dispatchers.Default)

    var maxConcurrentTraces: Int = 5

    private val exceptionHandler = TraceExceptionHandler()

    /**
     * Passed to each launched trace, so exceptions that escape processTraceBlock reach logError.
     */
    private class TraceExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.logError("Traces exception handled by coroutine exception handler", exception)
        }
    }

    fun processTrace(trace: TouchGesture, context: Context?) {
        if (!trace.isValidTouch() || context == null) return

        scope.launch(exceptionHandler) {
            processTraceBlock(trace)
        }
    }

    suspend fun predictTraces(traces: List<AuxTrace>){
        try {
            // A missing profile id throws here and lands in the catch below, so no request is
            // sent.
            val profileId = SessionInfo2.getDeviceProfileId()!!
            val prediction = Prediction.fromTracePredictions(traces)

            val request = TracesRequest(
                profileId = profileId,
                prediction = prediction
            )
            BehavioralApiClient.savePredictions(request)
        } catch (error: Throwable) {
            // Errors are logged and swallowed, and callers never see a failure.
            ErrorLogger.logError("Error en predictTraces", error)
        }
    }
}

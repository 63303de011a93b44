/*
 * Replies with whether the NFC adapter is on and, as a side effect, starts a background watch of
 * the NFC-activated status. execute checks the context and the adapter, reads isEnabled, then
 * calls startObserving. startObserving drops the job and validator held in the two fields and
 * launches new work in scope. Those fields persist across calls on the same instance, so each call
 * replaces the watch that the previous call started.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Context
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Action: "observe_antenna_status".
 *
 * Replies to the JS callback with the current antenna state and starts
 * observing the NFC status in the background, cancelling any previous
 * observation.
 *
 * Reply payload: `{ "enabled": Boolean }`
 */
class ObserveAntennaStatusNativeAction(
    private val action: String = "observe_antenna_status",
    private val actionContext: NativeActionContext = NativeActionContext.WEBVIEW.plus(NativeActionContext.PAGE),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    private var observingJob: Job? = null
    private var paymentStatus: NfcActivatedConstraintValidator? = null

    override suspend fun execute(request: NativeActionRequest, nativeApi: WebKitNativeApi): JsResult {
        val nativeApi = nativeApi as WebKitPageNativeActionApi
        val context = nativeApi.getContextOrNull()
        val nfcAdapter = context?.let { NfcAdapterProvider.getNfcAdapter(it) }

        // The context is checked first because a null context also makes nfcAdapter null, so the
        // reply is "Context not available" and not the NFC message.
        if (context == null) return JsResult.error("Context not available")
        if (nfcAdapter == null) return JsResult.error("NFC not available")

        // This value is read before observation starts, so the reply reflects the state at call
        // time, for example {"enabled": false} if NFC is off.
        val enabled = nfcAdapter.isEnabled
        startObserving(context)

        val result = JsResult.success()
        result.result(json = mapOf(ENABLED_KEY to enabled))
        return result
    }

    private fun startObserving(context: Context) {
        // Cancelling before reassigning means a second call stops the first collector instead of
        // leaving two running in scope.
        observingJob?.cancel()
        observingJob = null
        paymentStatus = null
        paymentStatus = NfcActivatedConstraintValidator.getInstance(context)
        scope.launch { paymentStatus?.startObserving() }
        // Keeps the status flow collected in the action's scope
        observingJob = paymentStatus?.getStatus()?.onEach { }?.launchIn(scope)
    }

    private companion object {
        const val ENABLED_KEY = "enabled"
    }
}

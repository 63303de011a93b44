/*
 * Reports the current NFC status to the page as a string. Three boolean flags from the request
 * become AdditionalStatusData, which is pushed into a watcher from NfcWatcherFactory. The
 * watcher's observation is then started on the shared NfcStatusScopeHolder scope. The first value
 * of its status flow is mapped by NfcStatusMapper into the result.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import com.quanerex.android.nfcpayments.core.status.watcher.StatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.factory.NfcWatcherFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NFCStatusNativeAction(
    private val action: String = ACTION,
    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT.plus(NativeActionContext.PAGE)
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? = getNFCStatus(
        args = NfcStatusArgs(request.args),
        api = api as WebKitPageNativeActionApi,
        watcherFactory = NfcWatcherFactory()
    )

    private suspend fun getNFCStatus(
        args: NfcStatusArgs,
        api: WebKitPageNativeActionApi,
        watcherFactory: NfcWatcherFactory
    ): JsResult {
        val jsResult = JsResult.empty()
        // Without a context the result is JsResult.empty() with no value, not an error as in the
        // rooted-status and feature-flag actions.
        val context = api.context ?: return jsResult
        val watcher = watcherFactory.getNfcStatusWatcher(context = context)
        val additionalStatusData = AdditionalStatusData(
            hasNfcCard = args.hasNfcCard,
            hasActiveNfcCard = args.hasActiveNfcCard,
            hasPin = args.hasNfcPin
        )
        val status = watchNfcStatus(
            watcher = watcher,
            additionalStatus = additionalStatusData
        )
        jsResult.result(status)
        return jsResult
    }

    private suspend fun watchNfcStatus(
        watcher: StatusWatcher,
        additionalStatus: AdditionalStatusData
    ): String {
        NfcStatusScopeHolder.getInstance().apply {
            // The status data is set before observation is launched, so the watcher starts with
            // the page's flags. Observation runs in the holder's scope and is not tied to this
            // request's coroutine.
            watcher.updateStatus(additionalStatus)
            scope.launch {
                watcher.observeNfcStatus()
            }
        }
        // first() suspends until the status flow emits at least once, so this call waits for the
        // watcher's first status before mapping it to a string.
        return NfcStatusMapper.toStatusString(watcher.status.first())
    }

    companion object {
        internal const val ACTION = "nfc_status"
        internal const val HAS_NFC_CARD_KEY = "has_nfc_card"
        internal const val HAS_ACTIVE_NFC_CARD_KEY = "has_active_nfc_card"
        internal const val HAS_NFC_PIN_KEY = "has_nfc_pin"
    }
}

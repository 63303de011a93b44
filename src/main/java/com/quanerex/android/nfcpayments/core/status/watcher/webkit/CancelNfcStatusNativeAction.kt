/*
 * Handles the page's cancel_nfc_status request by cancelling every child coroutine of the shared
 * NFC status scope and then calling the notifier's post-payment success, but only when the page
 * API can supply a context.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import kotlinx.coroutines.cancelChildren

class CancelNfcStatusNativeAction(
    private val action: String = CANCEL_NFC_STATUS_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    companion object {
        const val CANCEL_NFC_STATUS_ACTION = "cancel_nfc_status"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): JsResult {
        // The api is cast without a check, so any other WebKitNativeApi implementation throws
        // ClassCastException here; a null context skips both steps below.
        val context = (api as WebKitPageNativeActionApi).getContextOrNull()
        if (context != null) {
            // Stops the coroutines of the running status watcher
            // (the shared scope the nfc_status action launches observation in; it stays usable for the next one)
            NfcStatusScopeHolder.getInstance().scope.coroutineContext.cancelChildren()
            NfcStatusNotifier.successPostPayment()
        }
        // Reached on both paths, so the page gets "Cancelled" even when nothing was stopped.
        return JsResult { result("Cancelled") }
    }
}

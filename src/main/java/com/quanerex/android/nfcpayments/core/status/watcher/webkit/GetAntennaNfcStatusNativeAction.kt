/*
 * Exposes a page native action that tells the web page whether the device's NFC adapter is
 * switched on, answering with a single Boolean.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider

class GetAntennaNfcStatusNativeAction(
    private val action: String = GET_ANTENNA_NFC_STATUS_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    companion object {
        const val GET_ANTENNA_NFC_STATUS_ACTION = "get_antenna_nfc_status"
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val context = (api as WebKitPageNativeActionApi).getContextOrNull()
        // A missing context and a missing adapter both fall back to false, so the page cannot tell
        // those cases apart from an adapter that is switched off.
        val isEnabled = context?.let { NfcAdapterProvider.getNfcAdapter(it)?.isEnabled }
            ?: false

        // There is no try here, so exceptions from the cast or from the adapter lookup propagate
        // instead of becoming an error result.
        return JsResult.success().apply { result(isEnabled) }
    }
}

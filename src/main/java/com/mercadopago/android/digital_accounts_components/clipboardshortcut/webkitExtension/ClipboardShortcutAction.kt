/*
 * Exposes a headless, configuration-based web page native action named clipboard_shortcut_action
 * that shows a ClipboardShortCut over the page's activity. Each execute call reads flowId and
 * journeyId from the request and creates and shows the shortcut only on the first call. It then
 * attaches a fresh ClipboardWebkitHandler as the shortcut's listener and reports success, or the
 * exception message, back to JavaScript.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.webkitExtension

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.transfers_components.clipboard_ui.webkitExtension.ClipboardWebkitHandler
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut

class ClipboardShortcutAction : PageNativeActionsApi {

    override fun getAction(): String = "clipboard_shortcut_action"

    override fun getActionContext(): NativeActionContext = NativeActionContext.HEADLESS + NativeActionContext.CONFIGURATION_BASED

    /**
     * Set once by showShortcut and never cleared, so later requests on this instance reuse the
     * same shortcut and only swap its listener.
     */
    private var shortcut: ClipboardShortCut? = null

    class Args(args: ActionArgs) {
        val flowId: String? by args.ArgDelegate("flowId")
        val journeyId : String? by args.ArgDelegate("journeyId")
    }

    fun showShortcut(api: WebKitPageNativeActionApi, args: Args) {
        if (shortcut != null) return

        val activity = api.activity as AbstractActivity
        ClipboardShortCut(activity, args.flowId ?: "unknown", args.journeyId ?: "unknown" ).also { shortcut = it }.show()
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // This cast sits outside the try, so an api that is not a page api throws instead of
        // returning a JsResult error.
        val pageNativeActionApi = api as WebKitPageNativeActionApi
        return try {
            val args = Args(request.args)
            showShortcut(pageNativeActionApi, args)
            shortcut?.setListener(ClipboardWebkitHandler(pageNativeActionApi, 1))
            JsResult.success()
        } catch (e: Exception) {
            JsResult.error(e.message)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}

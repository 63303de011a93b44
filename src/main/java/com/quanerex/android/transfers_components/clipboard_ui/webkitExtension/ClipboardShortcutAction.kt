/*
 * Handles the page native action "clipboard_shortcut_action". On the first call, it builds one
 * ClipboardShortCut from the hosting activity and the request's flowId and journeyId, then
 * attaches an activity-scoped view model and observes that view model's clipboard status. Each
 * call then asks the shortcut to read the clipboard through a handler bound to the page API.
 * Exceptions thrown inside the try are returned as a JS error result that carries the exception
 * message.
 */
package com.quanerex.android.transfers_components.clipboard_ui.webkitExtension

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.core.action.Args
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.ClipboardShortCutViewModel
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.factories.ClipboardShortCutViewModelFactory
import com.quanerex.android.transfers_components.clipboard_ui.presentation.ClipboardShortCut
import com.quanerex.android.transfers_components.clipboard_ui.presentation.ClipboardShortCutStatusHandler

internal class ClipboardShortcutAction : PageNativeActionsApi {
    /**
     * Created lazily by startShortcut and kept for as long as this action instance lives, so later
     * requests reuse the flowId and journeyId of the first request.
     */
    private var shortCut: ClipboardShortCut? = null

    override fun getAction(): String = "clipboard_shortcut_action"
    override fun getActionContext(): NativeActionContext = NativeActionContext.factory.create(NativeActionContext.DEFAULT)

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any {
        // The cast sits outside the try, so an API of another type throws here instead of
        // producing a JS error result.
        val nativeApi = api as WebKitPageNativeActionApi
        return try {
            startShortcut(nativeApi, ActionArgs(request.args))
            shortCut?.readClipboard(ClipboardWebkitHandler(nativeApi, 0))
            JsResult.success()
        } catch (e: Exception) {
            JsResult.error(e.message)
        }
    }

    private fun startShortcut(api: WebKitPageNativeActionApi, args: ActionArgs) {
        // Returning early keeps a second status observer from being registered on repeated
        // requests.
        if (shortCut != null) return

        val activity = api.activity as AbstractActivity
        // Missing arguments fall back to "unknown" rather than failing.
        val flowId = args.flowId ?: "unknown"
        val journeyId = args.journeyId ?: "unknown"
        val cut = ClipboardShortCut(activity, flowId, journeyId)
        shortCut = cut
        // ViewModelProvider scopes the view model to the activity, so an instance already stored
        // there is returned instead of building a new one through the factory.
        if (cut.viewModel == null) {
            cut.viewModel = ViewModelProvider(cut.activity, ClipboardShortCutViewModelFactory(cut.flowId, cut.journeyId))
                .get(ClipboardShortCutViewModel::class.java)
        }
        cut.viewModel?.clipboardStatus?.observe(cut.activity, Observer(ClipboardShortCutStatusHandler(cut)))
    }

    class ActionArgs(args: Args) {
        /**
         * Each property is delegated to the request argument with the given key.
         */
        val flowId: String? by args.Argument("flowId")
        val journeyId: String? by args.Argument("journeyId")
    }

    companion object
}

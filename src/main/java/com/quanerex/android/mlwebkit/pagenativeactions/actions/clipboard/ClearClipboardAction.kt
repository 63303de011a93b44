/*
 * Handles the page's request to wipe the clipboard. It passes the component's required context to
 * the inherited clipboardAccessor and turns a ClipboardWriteException into an error result.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions.ClipboardWriteException
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

/**
 * The action for wiping the device's clipboard content.
 *
 * ### Returns:
 * * **Success**: A success result with no data payload.
 * * **Error**: An error result carrying the message of the failure.
 */
class ClearClipboardAction : ClipboardAction(), ComponentNativeAction {

    companion object {
        /**
         * This is the action name returned by getAction.
         */
        const val KEY = "wk_clean_clipboard"
    }

    override fun getAction() = KEY

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // The cast sits outside the try, so an api of another type throws ClassCastException to
        // the caller instead of becoming an error result.
        val componentApi = api as WebKitComponentNativeActionApi
        return try {
            // The accessor wraps any failure in ClipboardWriteException. That is the only
            // exception caught below.
            clipboardAccessor.clear(componentApi.getRequiredContext())
            JsResult.success()
        } catch (e: ClipboardWriteException) {
            // The message is the accessor's "Failure while writing clipboard".
            JsResult.error(e.message)
        }
    }
}

/*
 * Reads the clipboard text for a web page and returns it as a result keyed "value", or as an error
 * result when reading fails or nothing is there. It only runs in the component context, where the
 * API can supply an Android context.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions.ClipboardReadException
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

/**
 * The action for reading the device's clipboard.
 *
 * ### Returns:
 * * **Success**: A result carrying the clipboard text.
 * * **Error**: An error result carrying the message of the failure, also when the clipboard is empty.
 */
class ReadClipboardAction : ClipboardAction(), ComponentNativeAction {

    companion object {
        const val KEY = "wk_read_clipboard"
    }

    override fun getAction() = KEY

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // This cast sits before the try, so an api of another type throws ClassCastException
        // instead of producing an error result.
        val componentApi = api as WebKitComponentNativeActionApi
        return try {
            val clipboardText = clipboardAccessor.read(componentApi.getRequiredContext())

            if (clipboardText.isNullOrEmpty()) {
                // Null and empty text both end up in the catch below, sharing the read-failure
                // path.
                throw ClipboardReadException("The clipboard is empty.")
            }

            val value: Map<String, Any>? = mapOf("value" to clipboardText)
            // For clipboard text "abc", the result carries the map value=abc.
            JsResult { result(value) }
        } catch (e: ClipboardReadException) {
            // Only ClipboardReadException becomes an error result; any other exception propagates
            // out of execute.
            JsResult.error(e.message)
        }
    }
}

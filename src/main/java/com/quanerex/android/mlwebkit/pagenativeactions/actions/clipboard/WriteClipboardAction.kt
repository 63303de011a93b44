package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions.ClipboardWriteException
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

/**
 * The action for writing a string to the device's clipboard.
 *
 * Expects the text to copy in the `clipboard_text` argument.
 *
 * ### Returns:
 * * **Success**: A success result with no data payload.
 * * **Error**: An error result carrying the message of the failure, also when the
 *   `clipboard_text` argument is missing or empty.
 */
class WriteClipboardAction : ClipboardAction(), ComponentNativeAction {

    companion object {
        const val KEY = "wk_write_clipboard"
    }

    override fun getAction() = KEY

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        val componentApi = api as WebKitComponentNativeActionApi
        return try {
            val args = WriteArgs(request.args)
            val clipboardText = args.clipboardText

            if (clipboardText.isNullOrEmpty()) {
                throw ClipboardWriteException("The 'clipboard_text' argument is required and cannot be empty.")
            }

            clipboardAccessor.write(componentApi.getRequiredContext(), clipboardText)
            JsResult.success()
        } catch (e: ClipboardWriteException) {
            JsResult.error(e.message)
        }
    }

    class WriteArgs(args: ActionArgs) {
        val clipboardText: String? by args.argument("clipboard_text")
    }
}

/*
 * Handles the page request that shows an error snackbar. execute turns the request arguments into
 * an error context with ErrorContextMapper, builds a PageSnackbarConfig from the same arguments
 * through ErrorArgs, and passes both to the page's error handler. A blank message makes
 * createSnackbarConfig throw InvalidErrorParameterException, which execute turns into a JsResult
 * error carrying the exception message; otherwise the page gets JsResult.success.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.error

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.exception.InvalidErrorParameterException
import com.quanerex.android.mlwebkit.pagenativeactions.model.PageSnackbarConfig
import com.quanerex.android.mlwebkit.pagenativeactions.utils.ErrorContextMapper

const val SHOW_ERROR_SNACKBAR_ACTION = "show_error_snackbar"

internal class ShowErrorSnackbarAction : PageNativeActionsApi {

    override fun getAction(): String = SHOW_ERROR_SNACKBAR_ACTION
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // The cast throws ClassCastException for any other WebKitNativeApi type; only
        // InvalidErrorParameterException is caught below.
        val pageNativeActionApi = api as WebKitPageNativeActionApi

        return try {
            val errorContextDomain = ErrorContextMapper().toErrorContext(request.args)
            // The error context is built before the config. When errorHandlerApi is null, the safe
            // call skips evaluating its arguments, so createSnackbarConfig and its message check
            // never run and success is still returned.
            pageNativeActionApi.errorHandlerApi?.showSnackbar(
                errorContext = errorContextDomain,
                pageErrorSnackbarConfig = createSnackbarConfig(
                    args = request.args,
                    nativeApi = pageNativeActionApi
                )
            )

            JsResult.success()
        } catch (invalidError: InvalidErrorParameterException) {
            JsResult.error(invalidError.message)
        }
    }

    private fun createSnackbarConfig(args: ActionArgs, nativeApi: WebKitPageNativeActionApi): PageSnackbarConfig {
        val errorArgs = ErrorArgs(args)

        // An absent message falls back to the empty default in ErrorArgs, so a missing, empty or
        // whitespace-only message such as "  " all end here.
        if (errorArgs.message.isBlank()) {
            throw InvalidErrorParameterException(errorMessage = "Invalid message: received message was empty or null.")
        }

        // A retry action exists only when isRetryEnabled is true. When invoked, it sends the
        // request id to the page's JavaScript, or an empty string if no id was sent; nothing is
        // sent when the page has no event bus or web view.
        val pageActionConfig: (() -> Unit)? =
            if (errorArgs.isRetryEnabled) {
                {
                    nativeApi.eventBus?.webKitView?.executeJavascriptMethod(
                        mapOf("id" to errorArgs.id.orEmpty()),
                        SNACKBAR_COMMAND_RESULT
                    )
                }
            } else {
                null
            }

        return PageSnackbarConfig(
            message = errorArgs.message,
            actionLabel = errorArgs.actionLabel,
            action = pageActionConfig,
            duration = errorArgs.duration
        )
    }

    /**
     * Each field is read from the action arguments through a delegated property; message defaults
     * to empty text and isRetryEnabled to false, while the other fields stay null when absent.
     */
    internal class ErrorArgs(args: ActionArgs) {
        val message by args.argument(default = "", namespace = "message")
        val isRetryEnabled by args.argument(false, "isRetryEnabled")
        val actionLabel: String? by args.OptionalArgument("actionLabel")
        val id: String? by args.OptionalArgument("id")
        val duration: String? by args.OptionalArgument("duration")
    }

    companion object {
        /**
         * Passed to executeJavascriptMethod together with the id map when the retry action fires.
         */
        private const val SNACKBAR_COMMAND_RESULT = "error_snackbar_command_result"
    }
}

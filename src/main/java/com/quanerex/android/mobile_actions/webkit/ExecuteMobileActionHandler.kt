/*
 * Serves a native action that a web page calls from JS. It reads a deeplink, a loading flag and an
 * optional argument map from the request, passes them to the shared action executor, and turns the
 * outcome into a JS result. The generic execute entry point casts the API and delegates to
 * executeMobileAction, which checks the arguments in order before running anything. Failures of
 * the action become error results instead of exceptions, with messages that repeat the deeplink
 * and its query string.
 */
package com.quanerex.android.mobile_actions.webkit

import android.net.Uri
import androidx.core.os.bundleOf
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.exceptions.ActionBuildFailureException
import com.quanerex.android.mobile_actions.core.exceptions.NoActionException
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper

/**
 * Handler for the `execute_mobile_action` WebKit native action.
 *
 * This class intercepts JS requests, extracts the deeplink and arguments, sends them to ActionExecutor
 * and turns the outcome into a [JsResult].
 */
class ExecuteMobileActionHandler : PageNativeActionsApi {

    override fun getAction(): String = "execute_mobile_action"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MAIN

    /**
     * Executes the mobile action, extracting necessary parameters from the request
     * and passing them to the ActionExecutor. Returns the action's result, or an error
     * result when a parameter is missing or the action fails.
     */
    suspend fun executeMobileAction(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val actionInfo = ExecuteArgs(request.args)
        // The checks run in order, so a request missing both values reports only the deeplink
        // error.
        val deeplink = actionInfo.deeplink ?: return JsResult.error("Deeplink is required")
        // A missing flag counts as an error, so callers must send false explicitly rather than
        // leave it out.
        val providesLoading = actionInfo.providesLoading ?: return JsResult.error("Provides Loading is required")
        val args = actionInfo.args
        val client = ActionClient(api.context, providesLoading)
        // Each map entry becomes a pair for bundleOf, so {"id": 3} gives a Bundle with key "id". A
        // missing map yields a null bundle, not an empty one.
        val bundle = args?.let { bundleOf(*it.toList().toTypedArray()) }

        // A null success value maps to an empty JS result. Failures are recovered into error
        // results, so the final getOrThrow normally just unwraps the value.
        return ActionExecutorHelper.execute(ActionExecutor.state, client, deeplink, bundle)
            .map { result ->
                if (result == null) JsResult.empty()
                else JsResult { this.result(result) }
            }
            .recover { e ->
                val uri = Uri.parse(deeplink)
                // Only the two known exception types get a detailed message, and only the build
                // failure adds the argument map. Any other exception falls back to its message, or
                // an empty string when it has none.
                when (e) {
                    is NoActionException -> JsResult.error(
                        """
                            No action found: 
                            URL: $deeplink 
                            Query Parameters: { ${uri.query} }
                        """.trimIndent()
                    )
                    is ActionBuildFailureException -> JsResult.error(
                        """
                            Failed to build action:
                            URL: $deeplink
                            Query Parameters: { ${uri.query} }
                            Body: { $args }
                        """.trimIndent()
                    )
                    else -> JsResult.error(e.message.orEmpty())
                }
            }
            .getOrThrow()
    }

    /**
     * The cast throws ClassCastException if the runtime passes an API that is not a
     * WebKitPageNativeActionApi.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any = executeMobileAction(
        request, api as WebKitPageNativeActionApi
    )

    /**
     * Each property reads one key from the raw request args through the delegate. The key strings
     * are the names the page must send.
     */
    private class ExecuteArgs(args: ActionArgs) {
        val deeplink: String? by args.ArgsDelegate(key = "deeplink")

        val providesLoading: Boolean? by args.ArgsDelegate(key = "provides_loading")

        val args: Map<String, Any?>? by args.ArgsDelegate(key = "args")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

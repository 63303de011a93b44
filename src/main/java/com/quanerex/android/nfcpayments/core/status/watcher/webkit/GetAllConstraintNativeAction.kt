/*
 * Answers the page's get_all_constraints request with a success result holding a map of payment
 * constraint flags. execute casts the API and hands off to collectConstraints. That method falls
 * back to a fixed all-false map when no context is available. Otherwise it defers to
 * fetchConstraints, where PaymentConstraintsListManager builds the map from that context.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Context
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager

class GetAllConstraintNativeAction(
    private val action: String = GET_ALL_CONSTRAINTS_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    companion object {
        const val GET_ALL_CONSTRAINTS_ACTION = "get_all_constraints"
    }

    /**
     * The cast is unchecked: an api that is not a WebKitPageNativeActionApi throws
     * ClassCastException instead of returning a result.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        collectConstraints(request, api as WebKitPageNativeActionApi)

    suspend fun collectConstraints(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        // Without a context the result is still success, with each of the seven flags false, so
        // the page gets a full key set rather than an error.
        val context = api.getContextOrNull()
            ?: return JsResult.success().apply {
                result(
                    json = mapOf(
                        "is_token_ready" to false,
                        "is_token_active" to false,
                        "is_nfc_activated" to false,
                        "is_default_tap_n_pay" to false,
                        "is_restrictive" to false,
                        "is_special_permission_enabled" to false,
                        "is_xiaomi_shortcut_permission_enabled" to false,
                    )
                )
            }

        return fetchConstraints(context)
    }

    suspend fun fetchConstraints(context: Context): JsResult {
        val manager = PaymentConstraintsListManager(context = context)
        // The map is nullable and is passed to result unchanged, with no fallback to the default
        // flags.
        val constraints: Map<String, Any>? = manager.getWebkitConstraints()

        return JsResult.success().apply {
            result(constraints)
        }
    }
}

/*
 * Handles the get_3rd_wallet_compatibility request from a web page. It needs a context, an
 * activity and a last_four_digits string argument, then asks FeatureCompatibilityRepository for
 * the compatibility result and returns it as the JS result. Each missing input ends early with its
 * own error message. Any Exception is turned into an error result, so failures reach the page as
 * error results rather than as exceptions.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository
import java.lang.ref.WeakReference

internal class Get3rdWalletCompatibilityNativeAction(
    private val action: String = ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE + NativeActionContext.DEFAULT,
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast assumes the page-level API, and it runs outside the try block, so any other
        // WebKitNativeApi implementation throws ClassCastException to the caller.
        return checkCompatibility(request, api as WebKitPageNativeActionApi)
    }

    private suspend fun checkCompatibility(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult =
        try {
            val context = api.getContextOrNull()
                ?: return JsResult.error("Context not available")
            val activity = api.activity
                ?: return JsResult.error("Activity not available")

            // A missing argument and a non-string argument both fail the safe cast, so the page
            // must send the value as a string.
            val lastFourDigits = request.args[LAST_FOUR_DIGITS] as? String
                ?: return JsResult.error("Parameter '$LAST_FOUR_DIGITS' is required")


            // A new repository is created on every call, and the activity is passed only as a weak
            // reference, so the repository does not keep it alive.
            val repository = FeatureCompatibilityRepository.create(context)
            val result = repository.getFeatureCompatibility(
                activityRef = WeakReference(activity),
                cardHash = lastFourDigits,
            )

            JsResult.success().apply {
                result(result)
            }
        } catch (ex: Exception) {
            JsResult.error(ex.message ?: "Unknown error checking card wallet status")
        }

    companion object {
        private const val ACTION = "get_3rd_wallet_compatibility"
        private const val LAST_FOUR_DIGITS = "last_four_digits"
    }
}

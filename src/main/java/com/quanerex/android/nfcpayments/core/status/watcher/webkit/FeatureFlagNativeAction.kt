/*
 * Lets the page ask whether a named remote feature flag is enabled. The flag name and an optional
 * default go to FeatureFlagChecker, and its boolean becomes the result. A null context returns an
 * error before any argument is read, and argument problems return an error with their own message.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Browser native action that evaluates a feature flag provided by the browser, falling back to the given default value.
 */
class FeatureFlagNativeAction(
    private val action: String = ACTION,
    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT.plus(NativeActionContext.PAGE)
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        val context = (api as WebKitPageNativeActionApi).context
        if (context == null) {
            return JsResult.error("Context is null")
        } else {
            // A missing key and a non-String value both end in the same "Missing required
            // parameter" error, so callers cannot tell the two cases apart.
            request.args[FEATURE_FLAG_KEY]?.let { featureFlag ->
                if (featureFlag is String) {
                    // Only a real Boolean is honoured: an absent default_value, or one sent as the
                    // string "true", falls back to false.
                    val defaultValue = (request.args[DEFAULT_FLAG_VALUE] as? Boolean) ?: false
                    val enabled = FeatureFlagChecker.isFeatureEnabled(
                        flag = featureFlag,
                        defaultValue = defaultValue
                    )
                    return JsResult.success().also {
                        // The result is the bare boolean, not a keyed map as in the rooted-status
                        // action.
                        it.result(enabled)
                    }
                } else {
                    return JsResult.error("Missing required parameter: feature_flag_key")
                }
            } ?: return JsResult.error("Missing required parameter: feature_flag_key")
        }
    }

    companion object {
        internal const val ACTION = "get_feature_flag"
        internal const val FEATURE_FLAG_KEY = "feature_flag_key"
        internal const val DEFAULT_FLAG_VALUE = "default_value"
    }
}

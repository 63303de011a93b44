/*
 * Handles the get_3rd_wallets_status request by building a compatibility repository from the
 * page's context and returning CompatibilityConfigProvider's configuration map as the JS result.
 * Unlike the card-specific action, it takes no arguments and needs no activity. A missing context
 * or any Exception becomes an error result.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpushprovisioning.core.configurer.CompatibilityConfigProvider
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository

internal class GetWalletsStatusNativeAction(
    private val action: String = ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE + NativeActionContext.DEFAULT,
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val pageApi = api as WebKitPageNativeActionApi
        return try {
            // The elvis operator covers only a null context, because the let block always yields a
            // JsResult, so a null map from getConfigMap is still returned as a success.
            pageApi.getContextOrNull()?.let { context ->
                val repository = FeatureCompatibilityRepository.create(context)
                val walletsStatus: Map<String, Any>? = CompatibilityConfigProvider(repository).getConfigMap()
                JsResult.success().apply {
                    result(walletsStatus)
                }
            } ?: JsResult.error("Context not available")
        } catch (ex: Exception) {
            // The exception message is passed through to the page, and an exception without a
            // message gets this fixed text.
            JsResult.error(ex.message ?: "Unknown error checking wallet compatibility")
        }
    }

    companion object {
        private const val ACTION = "get_3rd_wallets_status"
    }
}

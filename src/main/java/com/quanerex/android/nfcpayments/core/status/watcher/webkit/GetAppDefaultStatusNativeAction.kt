/*
 * Exposes a page native action that answers the web page with one Boolean taken from
 * TapAndPayHelperImpl.isTapAndPaySupported, built on the page's Context.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl

class GetAppDefaultStatusNativeAction(
    private val action: String = GET_APP_DEFAULT_STATUS_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    companion object {
        const val GET_APP_DEFAULT_STATUS_ACTION = "get_app_default_status"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): JsResult {
        val pageApi = api as WebKitPageNativeActionApi
        // A null context yields false rather than an error; only an exception from building or
        // querying the helper turns into an error result.
        val isDefaultTapAndPay = try {
            pageApi.getContextOrNull()?.let {
                TapAndPayHelperImpl(it).isTapAndPaySupported()
            } ?: false
        } catch (ex: Exception) {
            // This return leaves execute directly from inside the try expression, so the success
            // branch below never runs without a value.
            return JsResult.error(ex.message)
        }

        return JsResult.success().apply {
            // The Boolean is sent as the whole result payload, not wrapped in a map.
            result(isDefaultTapAndPay)
        }
    }
}

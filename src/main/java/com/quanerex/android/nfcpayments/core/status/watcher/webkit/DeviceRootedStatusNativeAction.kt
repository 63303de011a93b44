/*
 * Answers the page's "get_device_rooted_status" native action with a JSON map holding one boolean
 * under "is_rooted". The result is an error when the page API carries no context. Otherwise the
 * stored safe-device flag from AuthPreferencesSingleton is read and negated.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton

class DeviceRootedStatusNativeAction(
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
        // The as cast throws ClassCastException when api is not a WebKitPageNativeActionApi, so
        // this action must only be registered with page APIs.
        val context = (api as WebKitPageNativeActionApi).context
        if (context == null) {
            return JsResult.error("Context is null")
        }
        // The map value is the inverse of isSafeDevice(): a stored false yields is_rooted = true.
        val isDeviceRooted = AuthPreferencesSingleton.getInstance(context).isSafeDevice().not()
        return JsResult.success().also { result ->
            result.result(
                json = mapOf(
                    IS_ROOTED_KEY to isDeviceRooted
                )
            )
        }
    }

    companion object {
        internal const val ACTION = "get_device_rooted_status"
        private const val IS_ROOTED_KEY = "is_rooted"
    }
}

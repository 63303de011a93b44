/*
 * Tells the page whether the Xiaomi-related settings count as disabled. It combines the overlay
 * permission from Settings.canDrawOverlays with DeviceUtils.isOp10021Allowed. The result is always
 * a success whose value is true when either check fails.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.provider.Settings
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

class XiaomiSettingsDisabledNativeAction(
    private val action: String = ACTION,
    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT.plus(NativeActionContext.PAGE),
    private val xiaomiUtils: DeviceUtils = DeviceUtils()
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        val context = (api as WebKitPageNativeActionApi).context
        val canDrawOverlays = Settings.canDrawOverlays(context)
        // A null context makes this false, which alone forces the reported value to true.
        val isOp10021Allowed = context?.let { DeviceUtils.isOp10021Allowed(it) } ?: false
        // Disabled as soon as one of the required permissions is missing
        return JsResult.success().also { result ->
            result.result(!canDrawOverlays || !isOp10021Allowed)
        }
    }

    companion object {
        internal const val ACTION = "get_xiaomi_settings_disabled"
    }
}

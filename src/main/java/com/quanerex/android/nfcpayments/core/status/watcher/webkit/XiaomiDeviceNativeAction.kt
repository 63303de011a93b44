/*
 * Tells the page whether the device is a Xiaomi MIUI device, as a boolean from
 * DeviceUtils.isXiaomiMiuiDevice(). The action name and context default to ACTION and DEFAULT plus
 * PAGE, but either can be replaced through the constructor.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

class XiaomiDeviceNativeAction(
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
        // Always returns a success result carrying the bare boolean; unlike the rooted-status and
        // feature-flag actions, no context check comes first.
        return JsResult.success().also { result ->
            result.result(DeviceUtils.isXiaomiMiuiDevice())
        }
    }

    companion object {
        internal const val ACTION = "get_is_xiaomi_device"
    }
}

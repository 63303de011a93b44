/*
 * Opens the system NFC settings screen from the page and reports whether the launch succeeded. A
 * missing context and a failed startActivity both give the same "failed_to_open_nfc_settings"
 * error, so the page cannot tell these two cases apart.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Intent
import android.provider.Settings
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Custom native action for opening the NFC settings.
 */
class OpenAntennaNfcSettingsNativeAction(
    private val action: String = "open_antenna_nfc_settings",
    private val actionContext: NativeActionContext = NativeActionContext.WEBVIEW.plus(NativeActionContext.PAGE),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(
        request: NativeActionRequest,
        nativeApi: WebKitNativeApi,
    ): JsResult {
        val nativeApi = nativeApi as WebKitPageNativeActionApi
        val jsResult: JsResult
        val context = nativeApi.getContextOrNull()

        jsResult = if (context == null) {
            JsResult.error("failed_to_open_nfc_settings")
        } else {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS).apply {
                // This flag is needed because the context may not be an Activity, and starting an
                // activity from a non-Activity context without it throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
                JsResult.success()
            } catch (e: RuntimeException) {
                JsResult.error("failed_to_open_nfc_settings")
            }
        }

        return jsResult
    }
}

/*
 * Launches an explicit activity in the com.miui.securitycenter package and passes this app's
 * package name to it, so the permissions editor opens for this app. The intent is only resolved
 * where that activity exists. Elsewhere startActivity throws and the page gets
 * "failed_to_open_xiaomi_settings", which is the same code returned for a missing context.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Intent
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Custom native action for opening the Xiaomi permissions editor for this
 * application. Falls back with a failure reason when the activity cannot be
 * started.
 */
class OpenXiaomiNfcSettingsNativeAction(
    private val action: String = "open_xiaomi_nfc_settings",
    private val actionContext: NativeActionContext = NativeActionContext.WEBVIEW.plus(NativeActionContext.PAGE),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, nativeApi: WebKitNativeApi): JsResult {
        val nativeApi = nativeApi as WebKitPageNativeActionApi
        val jsResult: JsResult
        val context = nativeApi.getContextOrNull()

        jsResult = if (context == null) {
            JsResult.error("failed_to_open_xiaomi_settings")
        } else {
            val packageName = context.packageName
            val intent = Intent(XIAOMI_INTENT_APP_PERM_EDITOR).apply {
                // setClassName makes the intent explicit, so only this one named activity can
                // receive it, whatever other apps declare for the action.
                setClassName(
                    XIAOMI_SECURITYCENTER_PACKAGE,
                    XIAOMI_PERMISSIONS_EDITOR_ACTIVITY,
                )
                // The package name is read from the context at call time, so the extra names
                // whichever app hosts this action.
                putExtra("extra_pkgname", packageName)
                // This flag is needed for the same reason as in the NFC settings action: the
                // context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
                JsResult.success()
            } catch (e: RuntimeException) {
                JsResult.error("failed_to_open_xiaomi_settings")
            }
        }

        return jsResult
    }

    private companion object {
        const val XIAOMI_INTENT_APP_PERM_EDITOR = "miui.intent.action.APP_PERM_EDITOR"
        const val XIAOMI_SECURITYCENTER_PACKAGE = "com.miui.securitycenter"
        const val XIAOMI_PERMISSIONS_EDITOR_ACTIVITY =
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
    }
}

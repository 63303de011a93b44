/*
 * Exposes to the web page a native action that asks the home screen launcher to pin a shortcut
 * opening a deep link. execute reads the label and the deep link from the request arguments, gets
 * a Context from the page API and passes them to the companion's addShortcut. addShortcut builds a
 * ShortcutInfo with a fixed id, a view intent and the app icon, then submits the pin request. The
 * page gets success whenever the arguments are valid, even when no shortcut was requested because
 * there was no context or the device is below API 26.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.NfcMipmaps

class AddShortcutNativeAction(
    private val action: String = SHORTCUT_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    companion object {
        const val SHORTCUT_ACTION = "add_shortcut_nfc"

        private const val DEFAULT_SHORT_LABEL = "NFC"
        private const val SHORTCUT_NAME_PARAM = "shortcut_name"
        private const val DEEPLINK_PARAM = "deeplink"
        // Rebuilding with the same id updates the pinned shortcut instead of adding another.
        private const val NFC_SHORTCUT_ID = "nfc_shortcut"

        /**
         * Adds a NFC shortcut pointing to [deeplink] using the [shortcutName] as
         * both short and long label.
         *
         * @param applicationContext The application [Context].
         * @param shortcutName The label of the shortcut.
         * @param deeplink The deep link URI to open when the shortcut is launched.
         */
        fun addShortcut(applicationContext: Context, shortcutName: String, deeplink: String) {
            val shortcutManager = applicationContext.getSystemService(
                ShortcutManager::class.java
            )
            // A null ShortcutManager and a launcher that cannot pin both give false, so the method
            // returns without doing anything and without reporting it.
            val isShortcutsEnabled = shortcutManager?.isRequestPinShortcutSupported == true

            if (isShortcutsEnabled) {
                val shortcutInfo = ShortcutInfo.Builder(applicationContext, NFC_SHORTCUT_ID)
                    .setShortLabel(shortcutName)
                    .setLongLabel(shortcutName)
                    .setIntent(
                        Intent(Intent.ACTION_VIEW).apply {
                            // Uri.parse does not validate its input, so a malformed deep link
                            // still builds a shortcut; the problem shows only when the shortcut is
                            // launched.
                            data = Uri.parse(deeplink)
                        }
                    )
                    .setIcon(
                        Icon.createWithResource(
                            applicationContext,
                            NfcMipmaps.nfcpayments_core_ic
                        )
                    )
                    .build()

                // isRequestPinShortcutSupported and requestPinShortcut exist only from API 26, so
                // callers must check the version first, as execute does. The null callback means
                // nothing reports back when the user accepts.
                shortcutManager.requestPinShortcut(shortcutInfo, null)
            }
        }
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): JsResult {
        // This cast sits outside the try below, so a non-page API throws ClassCastException to the
        // caller instead of returning an error result.
        val pageApi = api as WebKitPageNativeActionApi
        return try {
            // Caller passes the name to display as label on the shortcut
            val shortcutName =
                request.args?.get(SHORTCUT_NAME_PARAM) as? String ?: DEFAULT_SHORT_LABEL
            // A missing or non-String deep link ends the action here with an error, while a
            // missing label only falls back to the default.
            val deepLink = request.args?.get(DEEPLINK_PARAM) as? String
                ?: return JsResult.error("Parameter '$DEEPLINK_PARAM' is required")

            val context = pageApi.getContextOrNull()
            // Without a context, or below API 26, the pin request is skipped silently and the page
            // still sees success.
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                addShortcut(context.applicationContext, shortcutName, deepLink)
            }

            JsResult.success()
        } catch (ex: Exception) {
            // Any exception from building or requesting the shortcut becomes an error result
            // carrying its message.
            JsResult.error(ex.message)
        }
    }
}

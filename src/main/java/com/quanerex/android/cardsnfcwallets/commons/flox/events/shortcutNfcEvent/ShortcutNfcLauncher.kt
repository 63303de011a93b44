/*
 * Builds a pinned home screen shortcut that opens a deeplink and may confirm it with a snackbar.
 * createShortcut does nothing unless a ShortcutManager exists and reports pin requests as
 * supported. It then builds the shortcut info through the builder returned by d.b, from the
 * payload or from fixed defaults when the payload is null. It passes the manager and that info to
 * c.u. The success snackbar is shown only when the settings provider's device check passes.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.pm.d
import com.google.firebase.messaging.c
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsnfcwallets.commons.MipmapResources
import com.quanerex.android.cardsnfcwallets.commons.StringResources
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider

object ShortcutNfcLauncher {

    fun createShortcut(
        activity: Activity,
        shortcutData: ShortcutNfcData?,
        xiaomiSettingsComponent: XiaomiSettingsProvider
    ) {
        val shortcutManager =
            ContextCompat.getSystemService(activity.applicationContext, ShortcutManager::class.java)
        // A null manager and an unsupported launcher both fail this check, so nothing is built or
        // shown.
        if (shortcutManager?.isRequestPinShortcutSupported == true) {
            // The name serves as both short and long label; the fallback applies only when the
            // whole payload is null.
            val name = shortcutData?.shortcutName ?: "NFC"
            val deeplink = shortcutData?.deeplink ?: "mercadopago://nfc-payments/payment?from=shortcut"
            val pinShortcutInfo = d.b(activity.applicationContext)
                .setShortLabel(name)
                .setLongLabel(name)
                .setIcon(Icon.createWithResource(activity.applicationContext, MipmapResources.ic_nfc))
                .setIntent(
                    Intent(Intent.ACTION_VIEW).apply {
                        // Tapping the shortcut fires an ACTION_VIEW intent for this URI.
                        data = Uri.parse(deeplink)
                    }
                )
                .build()

            c.u(shortcutManager, pinShortcutInfo)

            if (xiaomiSettingsComponent.xiaomiUtils.isXiaomiMiuiDevice()) {
                // The payload's message is used when present; otherwise the string resource
                // supplies the text.
                showSuccessKeyDialog(
                    activity = activity,
                    shortcutSuccessMessage = shortcutData?.shortcutSuccessMessage
                        ?: activity.getString(StringResources.cards_nfc_wallets_shortcut_nfc_success_message)
                )
            }
        }
    }

    private fun showSuccessKeyDialog(
        activity: Activity,
        shortcutSuccessMessage: String
    ) {
        AndesSnackbar(
            context = activity.applicationContext,
            view = activity.findViewById(android.R.id.content),
            type = AndesSnackbarType.SUCCESS,
            text = shortcutSuccessMessage,
            duration = AndesSnackbarDuration.NORMAL
        ).show()
    }
}

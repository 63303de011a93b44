/*
 * Publishes a launcher shortcut whose intent views a fixed deep-link URI. This happens only when
 * three things hold: the restyling flag, the remote update-shortcut flag, and Android O or later.
 * The restyling flag is read from FeatureFlagDataStorage preferences once, when the object is
 * built, unless the caller passes a value. The remote flag is checked on every execute.
 * runCatching wraps the whole body and discards any failure, so execute does not throw to its
 * callers.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Build
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ShortcutCreationProcess(
    private val context: Context,
    private val restylingFlagEnabled: Boolean =
        FeatureFlagDataStorage(context).preferences.getBoolean(
            "NFC_RESTYLING_FEATURE_FLAG",
            DEFAULT_NFC_RESTYLING_FLAG
        )
) : ConcreteAction {

    override suspend fun execute() {
        runCatching {
            val updateShortcutFlagEnabled = FeatureFlagChecker.isFeatureEnabled(
                FEATURE_FLAG_UPDATE_SHORTCUT_NFC_FEATURE_FLAG,
                DEFAULT_FEATURE_FLAG_UPDATE_SHORTCUT_NFC_FEATURE_FLAG
            )
            // All three conditions must hold. If any one is false, nothing is published.
            if (restylingFlagEnabled && updateShortcutFlagEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val shortcutManager =
                        context.getSystemService(ShortcutManager::class.java) ?: return
                    androidx.compose.ui.text.input.a.m()
                    val shortcut = androidx.core.content.pm.d.b(context)
                        .setIntent(
                            Intent(Intent.ACTION_VIEW).apply {
                                // The intent is ACTION_VIEW with this URI and names no explicit
                                // component.
                                data = Uri.parse("mercadopago://nfc-payments/pay?from=shortcut")
                            }
                        )
                        .build()
                    androidx.core.content.pm.d.w(shortcutManager, listOf(shortcut))
            }
        }
    }

    private companion object Defaults {
        const val DEFAULT_NFC_RESTYLING_FLAG = false
        const val FEATURE_FLAG_UPDATE_SHORTCUT_NFC_FEATURE_FLAG =
            "update_shortcut_nfc_feature_flag"
        const val DEFAULT_FEATURE_FLAG_UPDATE_SHORTCUT_NFC_FEATURE_FLAG = false
    }
}

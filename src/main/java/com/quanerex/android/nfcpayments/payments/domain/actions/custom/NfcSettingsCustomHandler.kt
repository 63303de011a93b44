/*
 * Opens the system NFC settings screen for an open-antenna action so the user can switch NFC on.
 * Actions of other types are logged and dropped.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class NfcSettingsCustomHandler(
    private val context: Context,
) : CustomActionHandler {
    override suspend fun handleAction(action: Action2, trackPath: String) {
        val data = action as? Action2.OpenAntennaNfcActionData
        if (data == null) {
            logMessage("Failure to cast class: $action to: ActionData.FinishActionData")
            return
        }

        val intent = Intent(Settings.ACTION_NFC_SETTINGS).apply {
            // This flag lets the settings activity start from a context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logMessage("NFC settings activity not found: ${e.message}")
        } catch (e: Exception) {
            logMessage("Error opening NFC settings: ${e.message}")
        }
    }
}

/*
 * Handles a scanner tap. When the home state holds OCR data, it opens that data's deeplink through
 * the activity-result launcher and then records a scanner-click tracking event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State

import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents

internal class DashboardHomeScannerClick(
    private val currentState: State<HomeState>,
    private val context: Context,
    private val scannerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onTrack: (Track) -> Unit
) : Function0<Unit> {
    public override operator fun invoke() {
        // With no OCR data the tap does nothing, and no tracking event is sent either.
        if (homeStateOf(currentState).ocr != null) {
            val uri = Uri.parse(homeStateOf(currentState).ocr?.deeplink)
            scannerLauncher.launch(SafeIntent(context, uri), null)
            // Tracking runs after the launch and marks the text field as unfocused, unlike the
            // search tap.
            onTrack.invoke(TrackingEvents.track("/money_out/transfers/unified_input/home/scanner_clicked", mapOf("textfield_focus" to "false")))
        }
    }
}

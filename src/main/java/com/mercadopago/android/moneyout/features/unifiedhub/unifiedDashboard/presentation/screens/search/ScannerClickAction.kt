/*
 * Click handler for the scanner entry of the search input. When the current dashboard state holds
 * a scanner, it launches that scanner's deeplink and reports a fixed click event. The state is
 * read on every click, not when the action is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.commons.tracking.event

internal class ScannerClickAction(
    private val stateDelegate: State<SearchDashboardState>,
    private val context: Context,
    private val scannerLauncher: ManagedActivityResultLauncher<SafeIntent, ActivityResult>,
    private val onTrack: (Track) -> Unit
) : () -> Unit {
    override fun invoke() {
        stateDelegate.dashboardState.scanner?.let { scanner ->
            val uri = Uri.parse(scanner.deeplink)
            // The launcher carries the result back to whoever registered it; passing null gives no
            // launch options.
            scannerLauncher.launch(SafeIntent(context, uri), null)
            onTrack(event("/money_out/transfers/unified_input/home/scanner_clicked", mapOf("textfield_focus" to "true")))
        }
        // This step is separate from the launch step. A scanner with its own track makes onTrack
        // fire twice per click, and with no scanner neither call fires.
        stateDelegate.dashboardState.scanner?.track?.let {
            onTrack(it.toTrack(mapOf("textfield_focus" to "true")))
        }
    }
}

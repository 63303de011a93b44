/*
 * Starts the header's scanner by turning a URL string into a SafeIntent for the given context and
 * handing it to an activity result launcher.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class HeaderScannerLaunch(
    private val scannerLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
) : (String) -> Unit {

    override fun invoke(qrUrl: String) {
        // Uri.parse does not validate its input, so any string is passed on as given; null means
        // no launch options.
        scannerLauncher.launch(SafeIntent(context, Uri.parse(qrUrl)), null)
    }
}

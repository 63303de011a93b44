/*
 * Starts the scanner screen from a URI string through a result launcher held by the caller.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Handler to handle the launch of the scanner.
 */
class HeaderScannerLaunchHandler(
    private val scannerLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context
) : Function1<String, Unit> {

    override fun invoke(uri: String) {
        // The string is parsed into a Uri and wrapped with the context in a SafeIntent; launch
        // passes null options, so the result goes to the launcher's own callback.
        scannerLauncher.launch(SafeIntent(context, Uri.parse(uri)), null)
    }
}

/*
 * One function object serves three fragment callbacks, and kind chooses which: 0 sends an
 * Exception to the shared view model's error screen, 1 shares text through the system chooser, and
 * any other value forwards tracking data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment

import android.content.Intent
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.SharedAccountManagerV2ViewModel

class FragmentCallback(val fragment: AccountManagerV2Fragment, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            // The cast throws if p1 is null or not an Exception.
            0 -> (fragment.sharedViewModel.value as SharedAccountManagerV2ViewModel).showErrorScreen(
                p1 as Exception,
            )
            1 -> {
                // A null string skips sharing entirely.
                val it = p1 as String?
                it?.let { onEmailSend ->
                    val sharingIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, onEmailSend)
                        type = "text/plain"
                    }

                    // A null chooser title leaves the title to the system.
                    fragment.startActivity(Intent.createChooser(sharingIntent, null))
                }
            }
            else -> (fragment.sharedViewModel.value as SharedAccountManagerV2ViewModel).onTrack(p1 as TrackResponse?)
        }
    }
}

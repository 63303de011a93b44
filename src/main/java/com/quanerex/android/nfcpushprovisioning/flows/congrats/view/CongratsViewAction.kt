package com.quanerex.android.nfcpushprovisioning.flows.congrats.view

import android.content.pm.PackageManager
import com.quanerex.android.nfcpushprovisioning.flows.congrats.viewmodel.CongratsViewModel

/**
 * Usable as a plain retry callback; it casts the activity's view model, so that must be a
 * CongratsViewModel.
 */
class CongratsViewAction(private val activity: CongratsActivity) : () -> Unit {
    // Loads the congrats screen, telling whether the device supports host card emulation
    override fun invoke() {
        (activity.viewModel.value as CongratsViewModel).getView(
            activity.wallet,
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
        )
    }
}

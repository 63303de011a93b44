/*
 * Function object that clears the preferred card emulation service for the activity.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.app.Activity
import android.nfc.NfcAdapter
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager

/**
 * Clears the preferred card emulation service for [activity].
 */
class NfcCardEmulationRegistrar(
    private val activity: Activity,
    private val variant: Int
) : (NfcAdapter) -> Boolean {

    override fun invoke(nfcAdapter: NfcAdapter): Boolean {
        when (variant) {
            0 -> CardEmulationManager.unsetPreferredService(activity, nfcAdapter)
            else -> CardEmulationManager.unsetPreferredService(activity, nfcAdapter)
        }
        // Returns true regardless of what the unset call did, since its result is not used.
        return true
    }
}

/*
 * Function object that, given an NfcAdapter, reports whether the activity's device has NFC and the
 * card emulation component was made the preferred service.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.app.Activity
import android.content.ComponentName
import android.nfc.NfcAdapter
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager

/**
 * Checks NFC availability for [activity], then asks [CardEmulationManager] to prefer [componentName].
 */
class NfcCardEmulationChecker(
    private val activity: Activity,
    private val componentName: ComponentName,
    private val variant: Int
) : (NfcAdapter) -> Boolean {

    /**
     * && short-circuits, so setPreferredService is only called when hasNfcAdapter returns true.
     */
    override fun invoke(nfcAdapter: NfcAdapter): Boolean = when (variant) {
        0 -> NfcPaymentUtils.hasNfcAdapter(activity)
            && CardEmulationManager.setPreferredService(activity, componentName, nfcAdapter)
        else -> NfcPaymentUtils.hasNfcAdapter(activity)
            && CardEmulationManager.setPreferredService(activity, componentName, nfcAdapter)
    }
}

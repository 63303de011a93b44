package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.flox.engine.Flox

/**
 * Use case for manage NFC status
 */
internal class NfcStatusManager(
    private val flox: Flox,
    private val walletWatcher: NfcStatusReporter?
) {

    /**
     * Save in flox if NFC feature is activated in the device
     */
    internal suspend fun initializeAntennaStatus() {
        // A stored value wins, so the reporter is only queried while nothing is stored. A null
        // write leaves the key unset, and the next call tries again.
        if (flox.storage.read("is_nfc_activated") != null) {
            return
        }
        val antennaStatus = walletWatcher?.getStatus()
            ?.filter { it.key == "is_nfc_activated" }
            ?.values
            ?.firstOrNull() as Boolean?

        flox.storage.write("is_nfc_activated", antennaStatus)
    }

    /**
     * Save in flox if the app is set as the default payment service in the device
     */
    internal suspend fun initializeDefaultServiceStatus() {
        if (flox.storage.read("is_default_tap_n_pay") != null) {
            return
        }
        val defaultStatus = walletWatcher?.getStatus()
            ?.filter { it.key == "is_default_tap_n_pay" }
            ?.values
            ?.firstOrNull() as Boolean?

        flox.storage.write("is_default_tap_n_pay", defaultStatus)
    }

    internal companion object {

    }
}

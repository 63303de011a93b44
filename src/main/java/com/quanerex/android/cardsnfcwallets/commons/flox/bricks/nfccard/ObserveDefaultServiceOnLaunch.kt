package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcAdapterProvider

/**
 * Observes whether this app is the default NFC payment service.
 *
 * @param coordinator Coordinator that performs the observation
 * @param data Data holder to store the default service status
 */
internal suspend fun observeDefaultServiceOnLaunch(
    coordinator: NfcCardCoordinator,
    data: NfcCardBrickData
) {
    // Looks up the configured NFC adapter provider; the result is not used further.
    for ((_, provider) in CardsNfcWalletsConfiguration.providers) {
        if ((provider as? NfcAdapterProvider) != null) {
            break
        }
    }
    // Runs whether or not a provider is an NfcAdapterProvider; an empty provider map reaches here
    // directly.
    coordinator.observeDefaultServiceStatus(data)
}

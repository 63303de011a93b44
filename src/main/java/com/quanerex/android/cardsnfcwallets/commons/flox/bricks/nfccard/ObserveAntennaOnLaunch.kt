package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

/**
 * Observes the antenna status for [data] through [coordinator].
 */
internal suspend fun observeAntennaOnLaunch(
    coordinator: NfcCardCoordinator,
    data: NfcCardBrickData
) {
    // Launched in its own coroutine beside the status and default-service observers.
    coordinator.observeAntennaStatus(data)
}

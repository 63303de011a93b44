package com.quanerex.android.cash_rails.commons.networkstatus.domain.model

/**
 * Status of the network.
 */
sealed class NetworkStatus {
    /**
     * There are only two states, so a when over them needs no else branch.
     */
    object Disconnected : NetworkStatus()
    object Connected : NetworkStatus()
}

/*
 * Wraps an optional frequency config, printed by toString as frequency=value.
 */
package com.quanerex.android.wallet.home.loading

data class CommunicationConfig(
    val frequency: FrequencyConfig?
) {
    override fun toString(): String {
        return "CommunicationConfig(frequency=$frequency)"
    }
}

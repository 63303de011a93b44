package com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster

/**
 * The process-wide loyalty broadcaster. Callers create it once, when they first register for the
 * loyalty broadcast, and keep it in [instance].
 */
class LoyaltyBroadcaster {

    companion object {
        /** Null until a caller creates the broadcaster. */
        @JvmStatic
        var instance: LoyaltyBroadcaster? = null
    }
}

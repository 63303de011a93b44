package com.quanerex.android.cardscomponents.flox.events.reauth

import com.quanerex.android.flox.engine.Flox

/**
 * Registrar class to register all Events in a specific Flox builder.
 */
internal object ReAuthEventsRegistrar {

    /**
     * This method registers the reAuth event performers in the builder provided
     * @param builder builder to add the events to.
     */
    fun registerEvents(builder: Flox.Builder) {
        // V2 launches through ReauthLauncher and handles the activity result. Legacy
        // "cards_reauth" opens ReAuthActivity and uses its own data class.
        builder.registerEventPerformer(ReAuthEventDataV2.TYPE, ReAuthPerformer::class.java, ReAuthEventDataV2::class.java)
        builder.registerEventPerformer("cards_reauth", ReAuthStartPerformer::class.java, ReAuthEventDataLegacy::class.java)
    }
}

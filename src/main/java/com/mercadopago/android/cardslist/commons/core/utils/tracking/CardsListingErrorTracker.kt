/*
 * Reports a cards listing error twice: once as a screen track under METRICS_PATH and once as a
 * view event under EVENT_PATH, both labelled with the same screen name.
 */
package com.mercadopago.android.cardslist.commons.core.utils.tracking

import android.content.Context

internal object CardsListingErrorTracker {
    private const val METRICS_PATH = "/WALLET/CARDS/LISTING/ERROR/"
    private const val EVENT_PATH = "/wallet/cards/listing/error"

    fun trackError(context: Context, screenName: String?) {
        // A null screenName falls back to the simple class name of the context.
        val actualName = screenName ?: context::class.java.simpleName

        context.trackScreen(
            METRICS_PATH,
            mapOf(
                80 to actualName
            )
        )
        trackView(
            EVENT_PATH,
            mapOf(
                "screen" to actualName
            )
        )
    }
}

/*
 * Reports a cards-listing error twice through C3: once with a metrics path and a numeric key, then
 * with an event path and a "screen" key.
 */
package com.mercadopago.android.cardslist.commons.core.utils.tracking

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.C3

internal object CardsListingErrorTracker {
    private const val METRICS_PATH = "/WALLET/CARDS/LISTING/ERROR/"
    private const val EVENT_PATH = "/wallet/cards/listing/error"

    fun trackError(context: Context, screenName: String?) {
        // A null screen name falls back to the context's class simple name.
        val actualName = screenName ?: context::class.java.simpleName

        C3.d(
            context,
            METRICS_PATH,
            mapOf(
                80 to actualName
            )
        )
        C3.f(
            EVENT_PATH,
            null,
            mapOf(
                "screen" to actualName
            )
        )
    }
}

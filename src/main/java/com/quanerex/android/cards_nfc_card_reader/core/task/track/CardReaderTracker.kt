/*
 * Sends one analytics event per result, under a fixed route prefix, with the reason sent as the
 * result field.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.track

import com.quanerex.android.melidata.MeliDataTracker

object CardReaderTracker {
    @JvmStatic
    fun trackResult(
        path: String,
        reason: String,
    ) {
        val route = "/cards/nfc_card_reader/$path"
        MeliDataTracker
            .trackEvent(route)
            .withData("result", reason)
            .send()
    }
}

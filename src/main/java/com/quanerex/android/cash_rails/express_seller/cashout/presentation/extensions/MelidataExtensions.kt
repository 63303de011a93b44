/*
 * Sends a tracking event through the given TrackBuilder only when melidata is non-null and its
 * isTrackValid is true. It first attaches the event data (an empty map-like value when null) and
 * the leading valid experiments, then calls send.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.extensions

import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Melidata
import com.quanerex.android.melidata.TrackBuilder

internal fun trackMelidata(
    melidata: Melidata?,
    builder: TrackBuilder,
) {
    melidata
        ?.takeIf { it.isTrackValid }
        ?.run {
            builder.withData(eventData.orEmpty())
            // Experiments are added until the first one with an empty id or variant
            experiments?.entries?.takeWhile { (experimentId, experimentVariant) ->
                if (experimentId.isEmpty() || experimentVariant.isNullOrEmpty()) {
                    false
                } else {
                    builder.addExperiment(experimentId, experimentVariant)
                    true
                }
            }
            // send runs even when no experiments were added.
            builder.send()
        }
}

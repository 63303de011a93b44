/*
 * Picks the first configured handler that is an NfcAntennaHandler, in the handler map's iteration
 * order. It passes that handler, or null when none matches, to getEnrollmentStatus with the
 * brick's flox and data.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.cardsnfcwallets.configuration.NfcCardsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcAntennaHandler
import com.quanerex.android.flox.engine.Flox

internal suspend fun NfcCardViewBuilder.bindAntennaAction(
    flox: Flox,
    data: NfcCardBrickData
) {
    val antennaHandler = NfcCardsConfiguration.handlers.firstNotNullOfOrNull { it.value as? NfcAntennaHandler }
    getEnrollmentStatus(flox, data, antennaHandler)
}

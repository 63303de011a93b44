/*
 * Binds the enrollment action by forwarding the brick's flox and data to getAntennaStatus.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.flox.engine.Flox

internal suspend fun NfcCardViewBuilder.bindEnrollmentAction(
    flox: Flox,
    data: NfcCardBrickData
) {
    getAntennaStatus(flox, data)
}

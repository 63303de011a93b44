/*
 * Holds the three outcome branches that NfcCheckDefaultAppPerformer follows: already the default
 * payment app, and two non-default cases split on whether a preferred service must be set.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcCheckDefaultAppEvent

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class NfcCheckDefaultAppData(
    val onDefaultEvents: List<FloxEvent<*>>,
    val onNotRestrictiveEvents: List<FloxEvent<*>>,
    val onRestrictiveEvents: List<FloxEvent<*>>
) : Serializable {

    companion object {
        const val TYPE = "cards_nfc_check_default_app"
    }
}

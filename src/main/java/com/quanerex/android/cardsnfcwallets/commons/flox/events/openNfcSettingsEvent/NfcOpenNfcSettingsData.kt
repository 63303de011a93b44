/*
 * Holds the Flox events to run once the user comes back from the NFC settings screen with NFC
 * turned on, under event TYPE.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.openNfcSettingsEvent

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class NfcOpenNfcSettingsData(val onSuccessEvents: List<FloxEvent<*>>) : Serializable {
    companion object {
        const val TYPE = "cards_nfc_open_nfc_settings"
    }
}

/*
 * Holds the event lists to run when NFC is found enabled or disabled; with no @SerializedName, the
 * JSON keys are the camelCase property names.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class NfcCheckNfcSettingsData(
    val onNfcEnabledEvents: List<FloxEvent<*>>,
    val onNfcDisabledEvents: List<FloxEvent<*>>
) : Serializable {

    companion object {
        const val TYPE = "cards_nfc_check_nfc_settings"
    }
}

/*
 * Holds the events for the NFC settings step: onSuccessEvent runs once NFC turns on, and
 * onErrorEvent runs when no settings screen can be opened.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcSettings

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class NFCSettingsEventData(
    @SerializedName("on_success") val onSuccessEvent: FloxEvent<Any>?,
    @SerializedName("on_error") val onErrorEvent: FloxEvent<Any>?
) : Serializable {

    companion object {
        const val TYPE: String = "cards_nfc_settings"
    }
}

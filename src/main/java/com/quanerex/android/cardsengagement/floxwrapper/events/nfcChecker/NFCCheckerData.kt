/*
 * Holds three optional follow-up events for the NFC check: one for a device without NFC, one for
 * NFC switched off and one for NFC switched on.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcChecker

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class NFCCheckerData(
    @SerializedName("on_no_nfc") val noNFCEvent: FloxEvent<Any>?,
    @SerializedName("on_nfc_disabled") val disabledNFCEvent: FloxEvent<Any>?,
    @SerializedName("on_nfc_enabled") val successReadNFCEvent: FloxEvent<Any>?
) : Serializable {
    companion object {
        const val TYPE = "cards_nfc_checker"
    }
}

/*
 * Gson-mapped model holding the Flox event list for the brick type cards_nfc_events; update swaps
 * in the incoming list.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class NFCEventsBrickData(
    @SerializedName("nfc_events")
    var nfcEvents: List<FloxEvent<*>>? = null
) : Serializable, Updatable<NFCEventsBrickData> {

    override fun update(data: NFCEventsBrickData?) {
        // A null update changes nothing, but any non-null update replaces the list, clearing it
        // when the incoming list is null.
        data ?: return

        nfcEvents = data.nfcEvents
    }
    companion object {
        const val TYPE = "cards_nfc_events"
    }
}

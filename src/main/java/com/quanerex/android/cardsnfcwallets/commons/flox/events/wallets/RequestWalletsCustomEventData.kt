/*
 * Holds the payload of a Flox event that requests wallet data for one card: the deeplink events to
 * run on success, the request events to run on error, and the card's last four digits, read from
 * snake_case JSON keys through Gson.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.wallets

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class RequestWalletsCustomEventData(
    @SerializedName("on_success_events") val onSuccessDeepLinkEvents: List<FloxEvent<DeeplinkEventData>>,
    @SerializedName("on_error_events") val onErrorEvents: List<FloxEvent<RequestEventData>>,
    @SerializedName("last_four_digits") val lastFourDigits: String
) : Serializable {

    companion object {
        /**
         * Type string that identifies this event.
         */
        const val TYPE = "cards_nfc_last_four_digits"
    }
}

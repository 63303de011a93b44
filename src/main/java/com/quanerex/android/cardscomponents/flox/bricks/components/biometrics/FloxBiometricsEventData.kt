/*
 * Carries the two optional events that follow the biometrics check: success_event runs on an OK
 * result and error_event on any other. It is filled from the named JSON keys and passed to the
 * activity as a Serializable extra.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.biometrics

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class FloxBiometricsEventData(

    @SerializedName("success_event")
    val successEvent: FloxEvent<*>?,

    @SerializedName("error_event")
    val errorEvent: FloxEvent<*>?
) : Serializable{
    companion object {
        const val TYPE = "cards_biometrics"
    }
}

/*
 * Payload for a custom-exit event: a nullable module name from "module_name" and a nullable nested
 * FloxEvent, so readers must handle either being absent.
 */
package com.quanerex.android.cardscomponents.flox.events.customexit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class CustomExitData(
    @SerializedName("module_name") val moduleName: String?,
    val event: FloxEvent<*>?
) : Serializable {

    companion object {
        const val TYPE = "cards_custom_exit"
    }
}

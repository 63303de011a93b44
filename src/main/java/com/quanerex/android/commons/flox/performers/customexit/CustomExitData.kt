package com.quanerex.android.commons.flox.performers.customexit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Define data structure of event to custom exit. It has following fields:
 *
 * - [TYPE] Name of event.
 * - [moduleName] Name of module
 * - [event] Triggered event [FloxEvent]
 */
@Model
public data class CustomExitData(
    @SerializedName("module_name")
    val moduleName: String?,
    @SerializedName("event")
    val event: FloxEvent<*>?
) : Serializable {

    public companion object {
        /**
         * A compile-time const, unlike the private-set vars of the layout types, so it works in
         * annotations and when branches.
         */
        public const val TYPE: String = "cards_custom_exit"
    }
}

/*
 * Gson-mapped close-button setting: a flag for whether to show the button and an optional Flox
 * event, serializable so it travels with the banner data.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonAction(
    @SerializedName("show") val show: Boolean,
    @SerializedName("event") val event: FloxEvent<*>?,
) : Serializable

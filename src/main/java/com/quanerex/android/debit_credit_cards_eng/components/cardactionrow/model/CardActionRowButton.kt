/*
 * Holds one row button's title, hierarchy and optional Flox event. Each property is read from and
 * written to the JSON key named in its SerializedName annotation.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CardActionRowButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("hierarchy")
    val hierarchy: String,
    @SerializedName("event")
    val event: FloxEvent<Any>?
) : Serializable

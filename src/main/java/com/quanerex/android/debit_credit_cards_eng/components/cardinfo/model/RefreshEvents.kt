/*
 * Holds two optional events read from the push and timer JSON keys. Both default to null, so
 * Kotlin code can build it with neither, one or both.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RefreshEvents(
    @SerializedName("push") val push: FloxEvent<*>? = null,
    @SerializedName("timer") val timer: FloxEvent<*>? = null

): Serializable

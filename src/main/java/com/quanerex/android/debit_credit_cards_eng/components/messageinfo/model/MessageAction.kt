/*
 * Pairs a display title with a FloxEvent, read from the JSON keys title and event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Because the class is Serializable, the FloxEvent held in event must be serializable too. Event
 * is a var, so it can be replaced after parsing.
 */
@Model
data class MessageAction(
    @SerializedName("title")
    val title: String,
    @SerializedName("event")
    var event: FloxEvent<*>
) : Serializable

/*
 * Ties a span given by start_index and end_index to a FloxEvent read from the JSON key event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Both indices are non-nullable Ints, while event is a var and can be replaced after parsing.
 */
@Model
data class MessageBodyLink(
    @SerializedName("start_index")
    val startIndex: Int,
    @SerializedName("end_index")
    val endIndex: Int,
    @SerializedName("event")
    var event: FloxEvent<*>
) : Serializable

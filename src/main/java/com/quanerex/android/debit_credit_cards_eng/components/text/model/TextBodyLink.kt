/*
 * A body link, meaning a start and end index range taken from `BodyLink`, that also carries the
 * `FloxEvent` read from the JSON key `event`.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BodyLink
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class TextBodyLink (
    startIndex: Int,
    endIndex: Int,
    @SerializedName("event") val event: FloxEvent<*>
) : BodyLink(startIndex, endIndex), Serializable {
    companion object
}

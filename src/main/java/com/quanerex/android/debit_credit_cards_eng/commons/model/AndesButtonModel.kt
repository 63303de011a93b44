/*
 * Serializable button description parsed by Gson, with a title, a type, a size, optional icons and
 * margins, and an optional list of Flox events attached to the button.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
class AndesButtonModel(
    @SerializedName("title") val title: String,
    @SerializedName("button_type") val buttonType: String,
    @SerializedName("button_size") val buttonSize: String?,
    @SerializedName("left_icon") var leftIcon: String? = null,
    @SerializedName("right_icon") var rightIcon: String? = null,
    @SerializedName("margins") val margins: Margins? = null,
) : Serializable {
    /**
     * Declared in the class body rather than the constructor, so it is filled by field assignment
     * and stays null when the JSON has no "events" key.
     */
    @SerializedName("events")
    var events: List<FloxEvent<Any?>>? = null
}

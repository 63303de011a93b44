/*
 * Carries one pin identifier, which Gson fills from the JSON key pin_id.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
class PinDTO(
    @SerializedName(value = "pin_id")
    private val pinID: String
)

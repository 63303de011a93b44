/*
 * Holds serializable button settings mapped by Gson: whether the button shows, an optional
 * FloxEvent and optional accessibility text.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonAction(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("event")
    val event: FloxEvent<*>?,
    @SerializedName("accessibility_text")
    val accessibilityText : String?
) : Serializable

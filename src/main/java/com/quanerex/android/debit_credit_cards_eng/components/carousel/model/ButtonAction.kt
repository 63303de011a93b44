/*
 * Describes a button read from brick JSON: whether it shows, the Flox event it triggers, and its
 * accessibility text and role description, taken by Gson from snake_case keys.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonAction(
    @SerializedName("show") val show: Boolean,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("role_description") val roleDescription: String?
) : Serializable

/*
 * Button part of the flox payload: snake_case JSON keys map to labelColor, roleDescription and
 * accessibilityText, and event, nullable but with no default, is the flox event executed on tap.
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class FeedbackInAppButton(
    val label: String,
    @SerializedName(value = "label_color")
    val labelColor: String? = null,
    val event: FloxEvent<*>?,
    @SerializedName(value = "role_description")
    val roleDescription: String? = null,
    @SerializedName(value = "accessibility_text")
    val accessibilityText: String? = null
) : Serializable

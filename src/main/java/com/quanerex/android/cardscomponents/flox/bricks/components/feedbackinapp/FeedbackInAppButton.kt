/*
 * Holds the feedback brick's button: label, optional color string, optional FloxEvent and
 * accessibility texts, with snake_case JSON keys set by SerializedName.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class FeedbackInAppButton(
    val label: String,
    @SerializedName("label_color")
    val labelColor: String? = null,
    val event: FloxEvent<*>?,
    @SerializedName("role_description")
    val roleDescription: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null
) : Serializable

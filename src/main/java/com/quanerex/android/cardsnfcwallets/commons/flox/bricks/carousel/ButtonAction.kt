package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only show is non-null; the event and both accessibility texts may be absent from the payload.
 */
@Model
/**
 * The button action information.
 */
data class ButtonAction(
        // Show button or not.
        @SerializedName("show")
        val show: Boolean,
        // The Flox event
        @SerializedName("event")
        val event: FloxEvent<*>?,
        // Accessibility text.
        @SerializedName("accessibility_text")
        val accessibilityText: String?,
        // The role description text.
        @SerializedName("role_description")
        val roleDescription: String?
) : Serializable

/*
 * Describes a carousel button: whether it shows, its Flox event, and its accessibility text and
 * role description, each read from the JSON key named in SerializedName.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only show is non-null; callers must handle a missing event or missing accessibility strings.
 */
@Model
data class ButtonAction(
    @SerializedName("show") val show: Boolean,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("role_description") val roleDescription: String?
) : Serializable

/*
 * Carries the tag of the view to update, the requested carousel state name and an optional
 * accompanying event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.viewAnimatedCarousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class UpdateViewAnimatedCarouselStateEventData(
    val brickId: String,
    val state: String,
    val event: FloxEvent<*>? = null
) : Serializable

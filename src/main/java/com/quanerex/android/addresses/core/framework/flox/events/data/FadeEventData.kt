/*
 * Serializable parameters for fading a brick, plus optional follow-up events in onComplete. Each
 * field has a default: an empty brick id, a duration of 400, Visibility.GONE and no follow-ups.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Visibility
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class FadeEventData(
    val brickId: String = "",
    val duration: Long = 400L,
    val invisibilityType: Visibility = Visibility.GONE,
    val onComplete: List<FloxEvent<*>>? = null
) : Serializable

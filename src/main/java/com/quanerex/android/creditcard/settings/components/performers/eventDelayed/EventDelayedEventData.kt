package com.quanerex.android.creditcard.settings.components.performers.eventDelayed

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data for a delayed event: the event to dispatch and the delay in milliseconds.
 */
@Model
internal data class EventDelayedEventData(
    val delay: Long,
    val event: FloxEvent<*>
) : Serializable

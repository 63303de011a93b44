/*
 * Payload for the delay event: the wait passed to postDelayed, in milliseconds, and the event to
 * perform once it elapses.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class AcqDelayEventData(
    val delay: Long,
    val event: FloxEvent<*>
) : Serializable

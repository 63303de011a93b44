/*
 * Serializable payload holding a delay value and an optional follow-up event, which defaults to
 * null.
 */
package com.quanerex.android.creditcard.installments.performers.delayedTooltip

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class DelayedTooltipEventData (
    val delay : Double,
    val event : FloxEvent<*>? = null
) : Serializable

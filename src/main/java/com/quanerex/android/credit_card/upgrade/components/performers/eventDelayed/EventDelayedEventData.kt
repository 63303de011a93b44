/*
 * Serializable event payload that wraps another FloxEvent together with a Long delay, so one event
 * can carry a second one.
 */
package com.quanerex.android.credit_card.upgrade.components.performers.eventDelayed

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
internal data class EventDelayedEventData(
    val delay: Long,
    val event: FloxEvent<*>
) : Serializable

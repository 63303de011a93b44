/*
 * Payload listing events to execute plus an optional mode string; events has no default value.
 */
package com.quanerex.credits_sdui_engine.events.core_events

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.credits_sdui_engine.core.events.Event

@Model
internal data class ExecuteEventsData(
    val events: List<Event>?,
    val mode: String? = null
)

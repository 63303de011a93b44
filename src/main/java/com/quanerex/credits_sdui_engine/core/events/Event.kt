/*
 * Serializable event with a required type, an optional id, payload and tracking, and nested
 * success and error events that can chain further.
 */
package com.quanerex.credits_sdui_engine.core.events

import com.quanerex.credits_sdui_engine.core.events.tracking.model.EngineTracking
import java.io.Serializable

data class Event(
    val id: String? = null,
    val type: String,
    val data: Any?,
    val success: Event? = null,
    val error: Event? = null,
    val tracking: EngineTracking? = null
) : Serializable

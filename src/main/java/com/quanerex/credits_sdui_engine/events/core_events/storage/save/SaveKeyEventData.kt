/*
 * Payload that pairs a key with a value of any type; neither has a default.
 */
package com.quanerex.credits_sdui_engine.events.core_events.storage.save

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SaveKeyEventData(
    val key: String,
    val value: Any
)

package com.quanerex.credits_sdui_engine.events.core_events.storage.update

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Event data class to update a key in storage.
 */
@Model
data class UpdateKeyEventData(
    val key: String,
    val value: Any
)

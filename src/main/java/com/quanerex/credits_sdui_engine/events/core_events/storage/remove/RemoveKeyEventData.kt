/*
 * Payload that names one key, which is non-null and has no default.
 */
package com.quanerex.credits_sdui_engine.events.core_events.storage.remove

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoveKeyEventData(
    val key: String
)

/*
 * Payload of a show-brick event: a nullable brick and a nullable id read from brick_id, neither
 * defaulted.
 */
package com.quanerex.credits_sdui_engine.events.core_events

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.credits_sdui_engine.core.ui.Brick

@Model
internal data class ShowBrickEventData(
    val brick: Brick?,
    @SerializedName("brick_id")
    val brickId: String?
)

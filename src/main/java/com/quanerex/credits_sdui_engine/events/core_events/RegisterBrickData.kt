/*
 * Pairs a brick with an id; both values are required and non-null.
 */
package com.quanerex.credits_sdui_engine.events.core_events

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.credits_sdui_engine.core.ui.Brick

@Model
data class RegisterBrickData(
    val id: String,
    val brick: Brick
)

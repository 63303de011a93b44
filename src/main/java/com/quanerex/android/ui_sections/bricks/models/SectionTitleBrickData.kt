/*
 * Serializable model for a section title: its text, a text color string and its events, all
 * required.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class SectionTitleBrickData(
    val title: String,
    val textColor: String,
    val events: List<FloxEvent<Any>>
) : Serializable

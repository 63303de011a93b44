/*
 * Describes one milestone segment by its MilestoneType, a color string and optional title, text
 * and note strings.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MilestoneTrackerModel(
    val type: MilestoneType,
    val color: String,
    val title: String?,
    val text: String?,
    val note: String?
): Serializable

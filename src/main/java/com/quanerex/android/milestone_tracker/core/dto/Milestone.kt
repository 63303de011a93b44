/*
 * Carries one serializable milestone entry: its type, a color string, and an optional title, text
 * and note.
 */
package com.quanerex.android.milestone_tracker.core.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Milestone(
    val type: MilestoneType,
    val color: String,
    val title: String?,
    val text: String?,
    val note: String?
) : Serializable

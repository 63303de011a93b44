/*
 * Serializable milestone tracker data that holds MilestoneTrackerModel values directly, with no
 * conversion method.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MilestoneTrackerModel
import java.io.Serializable

/**
 * backgroundColor is a var, so it can be reassigned after construction.
 */
@Model
data class MilestoneTrackerDTO(
    val milestones: List<MilestoneTrackerModel>? = null,
    val withPadding: Boolean = false,
    var backgroundColor: String? = null
) : Serializable

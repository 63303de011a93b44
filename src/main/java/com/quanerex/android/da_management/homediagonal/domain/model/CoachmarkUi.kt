/*
 * Describes a coachmark by its ordered list of steps and an optional tracking value for closing
 * it, kept from shrinking by the @Keep annotation.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachMarkStep

@Keep
@Model
data class CoachmarkUi(
    val steps: List<CoachMarkStep>,
    val onClose: TrackUi?
)

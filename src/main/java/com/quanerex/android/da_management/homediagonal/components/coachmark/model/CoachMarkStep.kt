/*
 * Describes one coach-mark step read by the serialization layer: texts to show, a target view id,
 * an optional TrackUi and a style.
 */
package com.quanerex.android.da_management.homediagonal.components.coachmark.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi

@Keep
@Model
data class CoachMarkStep(
    val title: String?,
    val description: String?,
    val nextText: String?,
    val viewId: String?,
    val track: TrackUi?,
    val style: String? = null,
)

/*
 * Groups a period title, the close-action track, an editable period list and an optional operation
 * id.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
data class LimitsPeriodsDto(
    val title: String,
    val trackDtoClose: TrackDto,
    val periodsDtoList: MutableList<PeriodsDto>,
    val operationId: String?
)

/*
 * Pair of nullable start and end strings used by GaugeResponse's gradient field.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
internal data class GradientResponse(
    val start: String?,
    val end: String?
)

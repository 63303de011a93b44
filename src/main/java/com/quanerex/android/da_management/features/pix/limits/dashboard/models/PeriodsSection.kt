/*
 * Gson model of a periods section: a title, an action and a list of Section entries, all declared
 * non-null.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PeriodsSection(
    val title: String,
    val action: Action,
    val sections: List<Section>
)

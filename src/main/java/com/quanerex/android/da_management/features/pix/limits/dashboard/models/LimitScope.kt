/*
 * Holds a titled group of Items with an optional Track and id, read from JSON; showDividers
 * defaults to true when absent.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.Track

@Keep
@Model
data class LimitScope(
    val title: String?,
    val track: Track? = null,
    val id: String? = null,
    val items: List<Item>,
    val showDividers: Boolean? = true
)

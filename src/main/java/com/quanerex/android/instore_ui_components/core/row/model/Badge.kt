/*
 * Badge model with a nullable background color, content sub-items, bottom-sheet section items and
 * a timer that defaults to null.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.timer.model.TimerBannerModel

@Model
data class Badge(
    val backgroundColor: String?,
    val content: List<SubItem>?,
    val bottomSheet: List<SectionItemResponse>?,
    val timer: TimerBannerModel? = null
)

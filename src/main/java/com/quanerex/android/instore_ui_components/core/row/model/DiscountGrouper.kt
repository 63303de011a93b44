/*
 * Pairs a required list of badges with a size held as a string.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DiscountGrouper(
    val tagList: List<Badge>,
    val size: String
)

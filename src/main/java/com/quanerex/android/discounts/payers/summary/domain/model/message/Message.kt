/*
 * Message holding a required body, an optional title, a dismissible flag and an AndesTooltipStyle
 * value.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.message

import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Message(
    val title : String?,
    val body : String,
    val isDismissible : Boolean,
    val style : AndesTooltipStyle
)

package com.quanerex.android.multiwidget.widgets.amount.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @param color The color of the amount.
 */
@Model
data class Style(
    val color: String? = null
)

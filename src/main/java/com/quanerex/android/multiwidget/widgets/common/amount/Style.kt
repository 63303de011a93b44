/*
 * Optional font size and color string for styling an Amount.
 */
package com.quanerex.android.multiwidget.widgets.common.amount

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Style(
    val fontSize: Int? = null,
    val color: String? = null
)

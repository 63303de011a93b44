/*
 * Holds the optional text and color string for the widget's description label.
 */
package com.quanerex.android.multiwidget.widgets.icons.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Description(
    val text: String?,
    val color: String?
)

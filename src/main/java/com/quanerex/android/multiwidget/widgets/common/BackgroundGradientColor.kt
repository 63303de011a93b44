/*
 * Optional start and end colors for a background gradient, kept as strings.
 */
package com.quanerex.android.multiwidget.widgets.common

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BackgroundGradientColor(
    val startColor: String? = null,
    val endColor: String? = null,
)

/*
 * Holds an optional chevron color string and icon size, both defaulting to null.
 */
package com.quanerex.android.multiwidget.widgets.common.chevron

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron(
    val color: String? = null,
    val iconSize: Int? = null
)

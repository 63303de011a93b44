/*
 * Holds an optional chevron color string, null by default.
 */
package com.quanerex.android.multiwidget.widgets.compact_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron(
    val color: String? = null
)

/*
 * Model for a chevron with an optional color string, null by default.
 */
package com.quanerex.android.multiwidget.widgets.amount_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron(
    val color: String? = null,
)

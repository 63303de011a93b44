/*
 * Holds one overflow icon's image reference and its fallback, both optional and passed together to
 * an avatar image.
 */
package com.quanerex.android.multiwidget.widgets.overflow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class OverflowIcons(
    val icon: String? = null,
    val fallback: String? = null
)

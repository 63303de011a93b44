/*
 * Carries a badge's text, with its color, size and hierarchy as plain nullable strings.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeSubtitleParamsAndes(
    val text: String,
    val color: String? = "accent",
    val size: String? = "medium",
    val hierarchy: String? = "loud",
)

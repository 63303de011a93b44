package com.quanerex.android.mp_home.sections.suggestions.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Header class to hold info about the title
 * @property title text
 * @property accessibilityText text to be heard when accessibility tools are enabled
 */
@Model
data class Header(
    val title: String?,
    val accessibilityText: String?
)

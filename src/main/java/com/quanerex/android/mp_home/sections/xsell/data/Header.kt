/*
 * Section header, with a title and separate text meant for screen readers.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    val title: String?,
    val accessibilityText: String?,
)

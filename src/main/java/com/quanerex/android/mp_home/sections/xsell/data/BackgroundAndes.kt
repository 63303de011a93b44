/*
 * Nullable type and image strings that describe a section item's background.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BackgroundAndes(
    val type: String?,
    val image: String?
)

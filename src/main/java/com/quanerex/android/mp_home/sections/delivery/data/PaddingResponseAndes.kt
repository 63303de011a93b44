/*
 * Holds horizontal and vertical padding as nullable strings rather than numbers.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaddingResponseAndes(
    val horizontal: String?,
    val vertical: String?
)

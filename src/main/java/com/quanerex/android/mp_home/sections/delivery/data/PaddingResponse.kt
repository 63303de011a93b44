/*
 * Holds horizontal and vertical padding values as nullable strings.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaddingResponse(
    val horizontal: String?,
    val vertical: String?
)

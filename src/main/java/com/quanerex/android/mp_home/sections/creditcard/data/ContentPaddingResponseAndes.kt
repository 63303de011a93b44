/*
 * Nullable string paddings; both must be passed because neither has a default.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentPaddingResponseAndes(
    val vertical: String?,
    val horizontal: String?,
)

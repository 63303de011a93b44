/*
 * Serializable label text with an optional text color, compared by value.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LabelResponse(
    val text: String,
    val textColor: String?
)

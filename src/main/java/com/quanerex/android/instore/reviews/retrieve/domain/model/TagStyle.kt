/*
 * Pill styles for selected and unselected tags; both may be null.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TagStyle(
    val selected: StylePill?,
    val unselected: StylePill?,
)

/*
 * Holds a comment field's input: an optional hint string and an optional current value as Text.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.comment

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.response.Text

@Model
data class CommentInput(
    val hint: String?,
    val value: Text?
)

/*
 * One comment rule: a type, a condition string and the error message to show.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.comment

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CommentValidation(
    val type: String,
    val condition: String,
    val errorMessage: String
)

/*
 * Reviews failure that carries a structured error: a required title plus an optional image,
 * description, action and response type, with no cause.
 */
package com.quanerex.android.instore.reviews.commons.exceptions

import com.quanerex.android.instore.reviews.retrieve.domain.model.ActionModel2

data class ErrorModelReviewsException(
    val image: String?,
    val title: String,
    val description: String?,
    val action: ActionModel2?,
    val responseType: String?
) : InstoreReviewsException()

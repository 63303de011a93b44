/*
 * Value class of four non-null strings, compared and copied field by field.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

data class RatingTrackAttrs(
    val placeId: String,
    val flowId: String,
    val formKey: String,
    val source: String,
)

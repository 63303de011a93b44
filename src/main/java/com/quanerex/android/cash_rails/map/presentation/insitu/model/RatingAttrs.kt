/*
 * Pairs an image string with a text string, and neither may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class RatingAttrs(
    val image: String,
    val text: String,
)

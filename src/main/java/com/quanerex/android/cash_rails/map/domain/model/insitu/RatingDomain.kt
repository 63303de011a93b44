/*
 * Pairs an image string with a text string, and neither may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class RatingDomain(
    val image: String,
    val text: String
)

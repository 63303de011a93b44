/*
 * Wraps a list of Tags; the list itself cannot be null.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

data class TypificationTagsModel(
    val tags: List<Tags>
)

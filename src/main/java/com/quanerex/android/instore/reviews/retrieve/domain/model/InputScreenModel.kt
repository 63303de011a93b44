/*
 * Optional hint and message plus required maxLength, nested in InputModel2.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

data class InputScreenModel(
    val hint: String?,
    val message: String?,
    val maxLength: Int
)

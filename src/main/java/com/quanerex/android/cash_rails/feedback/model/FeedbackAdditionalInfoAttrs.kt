/*
 * Holds a title, description and icon as strings, each of which may be null.
 */
package com.quanerex.android.cash_rails.feedback.model

data class FeedbackAdditionalInfoAttrs(
    val title: String?,
    val description: String?,
    val icon: String?
)

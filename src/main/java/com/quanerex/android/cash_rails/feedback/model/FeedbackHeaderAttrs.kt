/*
 * Holds nullable header text and image strings. Illustration and initials default to null when
 * omitted.
 */
package com.quanerex.android.cash_rails.feedback.model

data class FeedbackHeaderAttrs(
    val title: String?,
    val description: String?,
    val highlighted: String?,
    val icon: String?,
    val illustration: String? = null,
    val initials: String? = null
)

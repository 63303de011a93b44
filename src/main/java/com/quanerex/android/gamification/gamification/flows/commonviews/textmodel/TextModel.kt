/*
 * Pairs a text label with a color string, and either may be null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.textmodel

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextModel(
    val label: String?,
    val andesTextViewColor: String?
)

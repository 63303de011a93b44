package com.quanerex.android.andes.components.theme.semantictokens.color.feedback

import androidx.compose.runtime.Immutable

/**
 * The feedback colours: border, fill, icon and text.
 */
@Immutable
data class FeedbackColors(
    val border: FeedbackBorderColors,
    val fill: FeedbackFillColors,
    val icon: FeedbackIconColors,
    val text: FeedbackTextColors,
)

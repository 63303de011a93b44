package com.quanerex.android.andes.components.theme.semantictokens.color.feedback

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The border colour of each feedback tone.
 */
@Immutable
data class FeedbackBorderColors(
    val caution: Color,
    val positive: Color,
    val accent: Color,
    val negative: Color,
)

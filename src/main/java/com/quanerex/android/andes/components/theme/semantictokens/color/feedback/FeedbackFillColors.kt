package com.quanerex.android.andes.components.theme.semantictokens.color.feedback

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The loud and quiet fill of each feedback tone.
 */
@Immutable
data class FeedbackFillColors(
    val cautionLoud: Color,
    val cautionQuiet: Color,
    val positiveLoud: Color,
    val positiveQuiet: Color,
    val accentLoud: Color,
    val accentQuiet: Color,
    val negativeLoud: Color,
    val negativeQuiet: Color,
    val neutralLoud: Color,
    val neutralQuiet: Color,
)

package com.quanerex.android.andes.components.theme.semantictokens.color.feedback

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The icon colours of each feedback tone: primary, secondary and tertiary (neutral has two).
 */
@Immutable
data class FeedbackIconColors(
    val cautionPrimary: Color,
    val cautionSecondary: Color,
    val cautionTertiary: Color,
    val positivePrimary: Color,
    val positiveSecondary: Color,
    val positiveTertiary: Color,
    val accentPrimary: Color,
    val accentSecondary: Color,
    val accentTertiary: Color,
    val negativePrimary: Color,
    val negativeSecondary: Color,
    val negativeTertiary: Color,
    val neutralPrimary: Color,
    val neutralSecondary: Color,
)

package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Size configuration for AmountFieldCompose
 * This defines the font properties and container height for different size variants
 */
data class AmountFieldSize(
    val keyName: String,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val minHeight: Dp,
    val helperFontSize: TextUnit,
    val helperLineHeight: TextUnit
) {
    companion object {
        const val LARGE_KEY = "large"
        const val MEDIUM_KEY = "medium"
        const val SMALL_KEY = "small"
        const val EXTRA_SMALL_KEY = "extra_small"

        /**
         * Large size configuration
         * Used for prominent amount displays
         */
        val Large = AmountFieldSize(
            keyName = LARGE_KEY,
            fontSize = 56.sp,
            lineHeight = 64.sp,
            minHeight = 72.dp,
            helperFontSize = 16.sp,
            helperLineHeight = 24.sp
        )

        /**
         * Medium size configuration
         * Default size for standard amount inputs
         */
        val Medium = AmountFieldSize(
            keyName = MEDIUM_KEY,
            fontSize = 44.sp,
            lineHeight = 52.sp,
            minHeight = 60.dp,
            helperFontSize = 14.sp,
            helperLineHeight = 20.sp
        )

        /**
         * Small size configuration
         * Used for compact amount displays
         */
        val Small = AmountFieldSize(
            keyName = SMALL_KEY,
            fontSize = 36.sp,
            lineHeight = 44.sp,
            minHeight = 52.dp,
            helperFontSize = 14.sp,
            helperLineHeight = 20.sp
        )

        /**
         * Extra Small size configuration
         * Used for very small amount displays
         */
        val ExtraSmall = AmountFieldSize(
            keyName = EXTRA_SMALL_KEY,
            fontSize = 18.sp,
            lineHeight = 22.sp,
            minHeight = 32.dp,
            helperFontSize = 12.sp,
            helperLineHeight = 16.sp
        )
    }
}

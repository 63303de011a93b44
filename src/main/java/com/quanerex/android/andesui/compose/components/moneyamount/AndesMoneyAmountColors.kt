package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors

/*
 * The theme colors that the money amount reads, by the names its sizes and types use.
 */

/** The suffix after the amount (such as a period) is secondary text. */
internal fun AndesColors.suffixText(): Color = textSecondary

/** Color token 11 of the default palette (brandSecondary): the amount's foreground. */
internal val AndesColors.colorToken11: Color
    get() = brandSecondary

/** Color token 12 of the default palette (brandTertiary): the amount's background. */
internal val AndesColors.colorToken12: Color
    get() = brandTertiary

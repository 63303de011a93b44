/*
 * Bundles an amount's display text, its numeric value and whether a change should animate.
 */
package com.quanerex.android.andes.components.moneyamount.animation

import androidx.compose.ui.text.AnnotatedString
import java.math.BigDecimal

internal data class AmountAnimatedValue(
    val text: AnnotatedString,
    val number: BigDecimal,
    val shouldAnimate: Boolean,
)

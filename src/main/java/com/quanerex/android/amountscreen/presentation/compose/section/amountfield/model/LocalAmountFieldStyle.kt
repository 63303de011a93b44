/*
 * Exposes the current style from AmountFieldStyleLocal and merges two styles: currency and country
 * come from the parameter style unless they equal Unspecified, in which case the custom style's
 * value is used.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

import androidx.compose.runtime.Composable

object LocalAmountFieldStyle {
    val current: AmountFieldStyle
        @Composable
        get() = AmountFieldStyleLocal.LocalAmountFieldStyle.current

    @Composable
    fun mergeStyles(
        parameterStyle: AmountFieldStyle,
        customStyle: AmountFieldStyle,
    ): AmountFieldStyle {
        // Size always comes from the parameter style; the custom style's size is never read.
        val size = parameterStyle.size
        val currency = if (parameterStyle.currency != Currency.Unspecified) {
            parameterStyle.currency
        } else {
            customStyle.currency
        }
        val country = if (parameterStyle.country != Country.Unspecified) {
            parameterStyle.country
        } else {
            customStyle.country
        }
        return AmountFieldStyle(
            size = size,
            currency = currency,
            country = country,
        )
    }
}

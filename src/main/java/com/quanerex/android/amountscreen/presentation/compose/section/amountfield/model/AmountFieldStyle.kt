package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

/**
 * Style configuration for AmountFieldCompose
 * This groups all style-related properties together
 */
data class AmountFieldStyle(
    val size: AmountFieldSize = AmountFieldSize.Medium,
    val currency: AmountFieldCurrency = AmountFieldCurrency.unspecified,
    val country: Country = Country.unspecified
)

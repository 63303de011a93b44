package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

import com.dalleza.android.carddrawer.model.CardBrand2

/**
 * cardUI may be null; the digits and accessibility text are always non-null.
 */
data class CardState(
    val cardUI: CardBrand2?,
    val lastFourDigits: String,
    val accessibility: String,
)

/*
 * Immutable card display state; showSecurityCode defaults to false, every other property to null.
 */
package com.quanerex.android.cardform.restyle.ui.model

import com.dalleza.android.carddrawer.model.CardBrand2

data class CardUIState(
    val cardUI: CardBrand2? = null,
    val securityCode: String? = null,
    val lastFourDigits: String? = null,
    val showSecurityCode: Boolean = false
)

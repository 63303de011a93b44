/*
 * Card-number input settings: an optional mask passed to MaskedInputModel, Luhn checking on by
 * default, extra validations, and a CLABE-text flag that defaults off.
 */
package com.quanerex.android.secureinputs.model.cardnumber

import com.quanerex.android.secureinputs.model.MaskedInputModel
import com.quanerex.android.secureinputs.presentation.components.cardnumber.Validation

data class CardNumber(
    override val mask: String? = null,
    val hasLuhnValidation: Boolean = true,
    val validations: List<Validation> = emptyList(),
    val hasSupportClabeText: Boolean = false,
) : MaskedInputModel(mask)

package com.quanerex.android.secureinputs.model

import com.quanerex.android.secureinputs.core.InputMask

/**
 * Configuration model for card number inputs.
 *
 * Extends [InputMask] and includes additional configuration for validation and features.
 *
 * @property mask Input mask pattern.
 * @property hasLuhnValidation Whether to validate using Luhn algorithm.
 * @property validations List of custom validations to apply.
 * @property hasSupportClabeText Whether to show CLABE support text.
 */
data class CardNumber(
    override val mask: String? = null,
    val hasLuhnValidation: Boolean = true,
    val validations: List<Validation> = emptyList(),
    val hasSupportClabeText: Boolean = false,
) : InputMask(mask = mask)

package com.quanerex.android.secureinputs.model

import com.quanerex.android.secureinputs.core.InputMask

/**
 * Configuration model for expiration date / expiration year inputs.
 *
 * Extends [InputMask] to provide the expected input mask pattern.
 */
data class ExpirationDate(
    override val mask: String,
) : InputMask(mask = mask)

package com.quanerex.android.secureinputs.model

import com.quanerex.android.secureinputs.core.InputConfig

/**
 * Configuration model for Card Security Code (CVV/CVD) inputs.
 *
 * Includes length for validation and various UI configuration options.
 */
data class SecurityCodeModel(
    /** Maximum allowed length for the security code. */
    override val length: Int,
    /** Field label displayed above the input. */
    override val label: String? = null,
    /** Helper or hint text displayed below the input. */
    override val helper: String? = null,
    /** Placeholder text shown inside the input when empty. */
    override val placeholder: String? = null,
    /** Error message displayed when validation fails. */
    private val messageError: String? = null,
    /** Whether to show a character counter. */
    override val showCounter: Boolean? = false,
    /** Whether to show a clear icon when input contains text. */
    override val showClearIcon: Boolean? = false,
    ) : InputConfig()

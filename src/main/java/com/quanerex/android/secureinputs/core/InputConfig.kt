package com.quanerex.android.secureinputs.core

/**
 * Base model for input field configuration.
 *
 * This open class defines common UI parameters for all input fields.
 * Subclasses should add their own domain-specific properties.
 */
open class InputConfig(
    /** Maximum allowed length for the input. */
    open val length: Int? = null,

    /** Field label displayed above the input. */
    open val label: String? = null,

    /** Helper or hint text displayed below the input. */
    open val helper: String? = null,

    /** Input mask pattern. */
    val mask: String? = null,

    /** Error message displayed when validation fails. */
    private val messageError: String? = null,

    /** Placeholder text shown inside the input when empty. */
    open val placeholder: String? = null,

    /** Whether to show a character length counter below the input. */
    open val showCounter: Boolean? = false,

    /** Whether to show a clear icon when the input contains text. */
    open val showClearIcon: Boolean? = false,
)

package com.quanerex.android.secureinputs.core

/**
 * Base input mask definition used by input fields that render a fixed mask.
 *
 * Concrete fields can define their own mask pattern and/or max length.
 */
open class InputMask(
    /** Input mask pattern. */
    open val mask: String? = null,

    /** Maximum expected digits/characters for this mask. */
    open val length: Int? = null,
)

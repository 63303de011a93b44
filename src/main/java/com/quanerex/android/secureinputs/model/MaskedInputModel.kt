package com.quanerex.android.secureinputs.model

/**
 * Base model for masked inputs.
 *
 * Provides the mask pattern and max length used by concrete masked inputs.
 */
open class MaskedInputModel(
    /** Input mask pattern. */
    open val mask: String? = null,

    /** Maximum expected digits/characters for this mask. */
    open val length: Int? = null,
)

package com.quanerex.android.andes.components.modal

/**
 * Identifies the variation of the Andes Modal component.
 *
 * Use the companion constants (EVENTUAL, CONFIRMATION, CUSTOM) for the predefined types.
 *
 * @property type Unique identifier for the modal type.
 */
@JvmInline
value class AndesModalType internal constructor(
    val type: String,
) {
    /**
     * The constructor is internal, so code outside the module can use only these three types.
     * Equality compares the wrapped string.
     */
    companion object {
        /**
         * Modal used for temporary informational or status-based content.
         */
        val EVENTUAL = AndesModalType("eventual")

        /**
         * Modal used to confirm an action.
         */
        val CONFIRMATION = AndesModalType("confirmation")

        /**
         * Fully customizable modal type.
         */
        val CUSTOM = AndesModalType("custom")
    }
}

/*
 * Lists the keyboard variants and links each to the internal object that supplies its colors and
 * drawables.
 */
package com.mercadopago.android.point_ui.components.keyboard.type

enum class KeyboardType {
    ADD,
    SUBMIT,
    NONE;

    private fun getKeyboardType(): KeyboardTypeAppearance {
        return when (this) {
            ADD -> AddKeyboardType
            SUBMIT -> SubmitKeyboardType
            NONE -> NoneKeyboardType
        }
    }

    /**
     * Re-evaluated on each read. The when is exhaustive, so a new constant needs its own mapping.
     */
    internal val type: KeyboardTypeAppearance
        get() = getKeyboardType()

    companion object
}

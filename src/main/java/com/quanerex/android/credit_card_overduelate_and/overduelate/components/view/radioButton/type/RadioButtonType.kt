/*
 * Enumerates three radio button states, each mapped to a RadioButtonTypeStyle through type.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type

enum class RadioButtonType {
    IDLE,
    DISABLED,
    ERROR;

    //region Enum conversion methods
    private fun getAndesRadioButtonType(): RadioButtonTypeStyle = when (this) {
        ERROR -> ErrorTypeStyle
        DISABLED -> NationalIdValidators
        IDLE -> IdleTypeStyle
    }

    /**
     * Evaluated again on every read; nothing is cached.
     */
    internal val type: RadioButtonTypeStyle
        get() = getAndesRadioButtonType()

    companion object
}

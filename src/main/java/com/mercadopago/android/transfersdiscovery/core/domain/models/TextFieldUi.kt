/*
 * Holds a text field's display values and compares instances by content: equals checks all six
 * fields, and hashCode combines the same fields, so equal instances hash alike.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

class TextFieldUi(
    val text: String?,
    val placeholder: String?,
    val helperText: String?,
    val accessibilityText: String?,
    val errorMessage: String?,
    val state: AndesTextfieldState?) {

    override fun equals(other: Any?): Boolean {
        return other is TextFieldUi && text == other.text && placeholder == other.placeholder &&
            helperText == other.helperText && accessibilityText == other.accessibilityText &&
            errorMessage == other.errorMessage && state == other.state
    }

    /**
     * A null field counts as 0, and each step multiplies by 31 before adding, so all-null fields
     * give 0 and the order of fields matters.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = result * 31 + (placeholder?.hashCode() ?: 0)
        result = result * 31 + (helperText?.hashCode() ?: 0)
        result = result * 31 + (accessibilityText?.hashCode() ?: 0)
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + (state?.hashCode() ?: 0)
        return result
    }
}

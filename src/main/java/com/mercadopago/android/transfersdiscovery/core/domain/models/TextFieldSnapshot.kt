package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

/**
 * Everything but state may be null; a snapshot always carries a textfield state.
 */
data class TextFieldSnapshot(
    val text: String?,
    val placeholder: String?,
    val helperText: String?,
    val accessibilityText: String?,
    val errorMessage: String?,
    val state: AndesTextfieldState
) {
    // Plain object form (class name and hash) instead of the generated property listing
    override fun toString(): String = super.toString()
}

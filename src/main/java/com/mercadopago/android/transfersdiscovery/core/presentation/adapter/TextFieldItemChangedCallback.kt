/*
 * Callback invoked with a bind position and new text; it hands the owner a copy carrying that text
 * through applyChanges, with notify set to false.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldUi2

internal class TextFieldItemChangedCallback(
    private val owner: TextFieldUi2
) : (Int, String) -> Unit {
    override fun invoke(bindPosition: Int, text: String) {
        owner.applyChanges(
            position = bindPosition,
            model = with(owner) { copy(props = props.copy(text = text)) },
            notify = false
        )
    }
}

/*
 * Describes a change to exactly one property of a text field, and carries only the new value.
 * Because the class is sealed, a when over it can cover every case with no else branch. As
 * ItemAdapterContract items, these changes can be passed to adapter code.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

sealed class TextFieldDiff : ItemAdapterContract {
    data class TextValueChanged(val text: String?) : TextFieldDiff() {
        override fun toString(): String = "TextChanged(text=$text)"
    }
    data class LabelChanged(val label: String?) : TextFieldDiff()
    data class HelperTextChanged(val helperText: String?) : TextFieldDiff()
    /**
     * Both values may be null on their own, so a change can carry only the flag or only the limit.
     */
    data class CounterChanged(val show: Boolean?, val maxLength: Int?) : TextFieldDiff()
    /**
     * This case carries the field state as a raw string. StateChanged carries the typed
     * AndesTextfieldState instead.
     */
    data class FieldStateChanged(val fieldState: String?) : TextFieldDiff()
    data class PlaceholderChanged(val placeholder: String?) : TextFieldDiff()
    data class AccessibilityTextChanged(val accessibilityText: String?) : TextFieldDiff() {
        override fun toString(): String = "AccessibilityTextChange(accessibilityText=$accessibilityText)"
    }
    data class StateChanged(val state: AndesTextfieldState) : TextFieldDiff()
}

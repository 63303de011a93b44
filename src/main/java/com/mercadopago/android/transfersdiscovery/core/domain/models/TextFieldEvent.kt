/*
 * Change events for a text field item, each carrying only the new value of one property, including
 * the field's text.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

sealed class TextFieldEvent : ItemAdapterContract {
    /**
     * Only this set carries a text value; the dropdown and button events have no counterpart.
     */
    data class TextChanged(val text: String?) : TextFieldEvent()
    data class StateChanged(val state: AndesTextfieldState) : TextFieldEvent()
    data class HelperTextChanged(val helperText: String?) : TextFieldEvent()
    data class AccessibilityTextChange(val accessibilityText: String?) : TextFieldEvent()
    data class PlaceholderChanged(val placeholder: String?) : TextFieldEvent()
    data class LabelChanged(val label: String?) : TextFieldEvent()
}

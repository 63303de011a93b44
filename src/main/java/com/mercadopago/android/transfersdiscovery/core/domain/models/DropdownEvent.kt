/*
 * Change events for a dropdown item, each carrying only the new value of one property.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

/**
 * Nullable text payloads let a value cleared to null be reported, while the state is never null.
 */
sealed class DropdownEvent : ItemAdapterContract {
    data class StateChanged(val state: AndesDropdownState) : DropdownEvent()
    data class HelperTextChanged(val helperText: String?) : DropdownEvent()
    data class AccessibilityTextChange(val accessibilityText: String?) : DropdownEvent()
    data class PlaceholderChanged(val placeholder: String?) : DropdownEvent()
    data class LabelChanged(val label: String?) : DropdownEvent()
}

/*
 * Callback run when a dropdown item is picked. It syncs the owner's props with its state and
 * helper text and emits a filtered item-state event. When the pick moves the default position of a
 * field-modifying dropdown, it also records the new position and emits the selected item's
 * validation, helper and placeholder data.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.mercadopago.android.transfersdiscovery.core.domain.models.ConsumableEvent
import com.mercadopago.android.transfersdiscovery.core.domain.models.DropdownUi
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnItemStateChanged
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetFieldToModifyData

internal class DropdownItemSelectedCallback(private val owner: DropdownUi) : (Int, Int) -> Unit {
    override fun invoke(
        bindPosition: Int,
        position: Int
    ) {
        val model = owner.copy()
        with(model) {
            if (props.state != owner.state) {
                // A null owner state falls back to ENABLED.
                props = props.copy(state = owner.state ?: AndesDropdownState.ENABLED)
            }
            if (props.placeholder != owner.helperText) {
                props = props.copy(placeholder = owner.helperText)
            }
            val filteredItems = owner.filterItems(this)
            // The state-change event is sent only when filtering leaves at least one item.
            if (filteredItems.isNotEmpty()) {
                owner.events.setValue(ConsumableEvent(OnItemStateChanged(bindPosition, filteredItems)))
            }
            owner.props = props
            with(props) {
                // With defaultPosition 1, picking 2 emits data from items[2], while picking 1
                // again emits nothing. A null default always counts as changed.
                val defaultPositionChanged = defaultPosition == null || position != defaultPosition
                val fieldToModifyInfo = fieldToModify != null
                if (defaultPositionChanged && fieldToModifyInfo) {
                    owner.props = owner.props.copy(defaultPosition = position)
                    // A null items list yields a null validation id, helper and placeholder.
                    val selectedItem = owner.items?.get(position)
                    val onChangedInfo = SetFieldToModifyData(
                        fieldToModify = owner.props.fieldToModify,
                        validationId = selectedItem?.validationsId,
                        helper = selectedItem?.helperText,
                        placeholder = selectedItem?.placeholder
                    )
                    owner.events.setValue(ConsumableEvent(onChangedInfo))
                }
            }
        }
    }

}

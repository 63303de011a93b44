/*
 * Builds a form dropdown from the field configuration's accepted options and reports the current
 * pick to its owner through onValidationChange and onChangeListener. The constructor fills the
 * field and picks a starting row. Later picks arrive through E2, setText and selectOption. All
 * three paths end in updateSelection, which stores selectedIndex. getText reads that shared index.
 * Rows in items are mapped one-to-one from acceptedOptions, so an index means the same option in
 * both lists.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.interactors

import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.list.utils.g
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.AccountTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.InputField2

internal class SavingsAccountDropdownInteractor(
    private val field: AndesDropDownForm,
    private val fieldConfig: AccountFormResponse.Field,
    initialText: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: (String, String) -> Unit,
) : InputField2, com.quanerex.android.andesui.dropdown.utils.a {
    private var items: List<d> = emptyList()
    private var selectedIndex: Int = -1
    private var valid: Boolean = false

    init {
        field.setLabel(fieldConfig.label)
        field.setPlaceholder(fieldConfig.placeholder)
        field.setMenuType(AndesDropdownMenuType.FLOATINGMENU)
        field.setDelegate(this)

        // Empty when acceptedOptions is null or no option carries the savings-account id.
        val defaultText = fieldConfig.acceptedOptions
            ?.find { it.id == AccountTypeOptions.SAVINGS_ACCOUNTS.value }?.description
            .orEmpty()

        // A caller-supplied text wins, even one that matches no row; that case yields index -1
        // below.
        val textToSelect = initialText ?: defaultText
        items = fieldConfig.acceptedOptions?.map {
            d().apply { a(it.description) }
        } ?: emptyList()

        // Case-insensitive match where the first duplicate wins. -1 is passed on unchanged to
        // setItems and updateSelection.
        val index = items.indexOfFirst { it.a.equals(textToSelect, ignoreCase = true) }
        field.setItems(items, index)
        updateSelection(index)
    }

    override fun E2(andesDropDown: g, index: Int) {
        updateSelection(index)
    }

    fun selectOption(id: String?, text: String?) {
        // An option matches by id or by case-insensitive description, whichever comes first in the
        // list.
        val index = fieldConfig.acceptedOptions?.indexOfFirst {
            it.id == id || it.description.lowercase() == text?.lowercase()
        } ?: -1

        // An unknown option leaves the field as it was and fires no callback.
        if (index == -1) return

        val normalized = fieldConfig.acceptedOptions?.get(index)
        if (!fieldConfig.acceptedOptions.isNullOrEmpty() && normalized != null) {
            items.getOrNull(selectedIndex)?.a = normalized.description.orEmpty()
            // The listener fires here and again inside updateSelection, so it receives the same id
            // and description twice.
            onChangeListener(normalized.id, normalized.description)
            field.setItems(items, index)
            updateSelection(index)
            // After a programmatic pick the dropdown is left in the DISABLED state.
            field.setState(AndesDropdownState.DISABLED)
        }
    }

    /**
     * Marks the field valid and reports true for any index, including -1. The change callback only
     * fires when the index exists in acceptedOptions; for example, -1 gives valid but no
     * onChangeListener call.
     */
    private fun updateSelection(index: Int) {
        selectedIndex = index
        valid = true
        onValidationChange(true)
        fieldConfig.acceptedOptions?.getOrNull(index)?.let {
            onChangeListener(it.id, it.description)
        }
    }

    /**
     * Null while nothing is selected, since selectedIndex starts at -1.
     */
    override fun getText(): String? = items.getOrNull(selectedIndex)?.a
    override fun isValid(): Boolean = valid
    override fun setEnabled(value: Boolean) {
        field.setEnabled(value)
    }

    override fun setText(text: String?) {
        // Text matching no row is ignored, and the previous selection stays.
        val index = items.indexOfFirst { it.a.equals(text, ignoreCase = true) }
        if (index != -1) {
            field.setItems(items, index)
            updateSelection(index)
        }
    }
}

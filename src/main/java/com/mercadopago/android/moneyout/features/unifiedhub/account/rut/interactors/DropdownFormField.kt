/*
 * Binds accepted options from the config to a dropdown and preselects the option matching the
 * given or default text. Selection from init, setText or E2 all goes through selectOption, which
 * records the index, marks the field valid and reports the chosen option's id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.AccountTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

internal class DropdownFormField(
    private val field: AndesDropDownForm,
    internal val fieldConfig: AccountFormResponse.Field,
    initialText: String?,
    private val onValidationChange: (Boolean) -> Unit,
    private val onChangeListener: (String) -> Unit,
    private val textMap: Map<String, String>
) : InputField, com.quanerex.android.andesui.dropdown.utils.a {

    private var isValidated = false
    /**
     * Mapped from fieldConfig.acceptedOptions in the same order, so one index refers to the same
     * option in both lists.
     */
    private var items = emptyList<d>()
    /**
     * Stays -1 when nothing matched, and getText then returns null.
     */
    private var selectedIndex = -1

    init {
        field.setLabel(textMap[fieldConfig.label])
        field.setPlaceholder(textMap[fieldConfig.placeholder])
        field.setMenuType(AndesDropdownMenuType.FLOATINGMENU)
        field.setDelegate(this)
        // The given text wins; otherwise this is the description of the option whose id equals
        // SAVINGS_ACCOUNTS' value.
        val defaultText =
            fieldConfig.acceptedOptions?.firstOrNull { it.id == AccountTypeOptions.SAVINGS_ACCOUNTS.value }?.description
                ?: ""

        populateItems(initialText ?: defaultText)
    }

    internal fun populateItems(initialText: String?) {
        this.items = fieldConfig.acceptedOptions?.map { option ->
            d().apply { a(option.description) }
        } ?: emptyList()
        // Case-insensitive, so "savings" matches "Savings"; no match gives -1, which is still
        // passed on to setItems and selectOption.
        val index = this.items.indexOfFirst { it.a.equals(initialText, ignoreCase = true) }
        field.setItems(items, index)
        selectOption(index)
    }

    override fun E2(andesDropDown: com.quanerex.android.andesui.list.utils.g, position: Int) {
        selectOption(position)
    }

    private fun selectOption(index: Int) {
        selectedIndex = index
        isValidated = true
        onValidationChange(true)
        // getOrNull keeps -1 or an out-of-range position from throwing, so onChangeListener fires
        // only for a real option.
        val selectedOption = fieldConfig.acceptedOptions?.getOrNull(index)
        if (selectedOption != null) {
            onChangeListener(selectedOption.id)
        }
    }

    override fun isValid(): Boolean = isValidated

    override fun getText(): String? = items.getOrNull(selectedIndex)?.a

    override fun setText(text: String?) {
        val index = items.indexOfFirst { it.a.equals(text, ignoreCase = true) }
        // Unknown text leaves the current selection and validity untouched.
        if (index == -1) return
        field.setItems(items, index)
        selectOption(index)
    }

    override fun setEnabled(enabled: Boolean) {
        field.isEnabled = enabled
    }

}

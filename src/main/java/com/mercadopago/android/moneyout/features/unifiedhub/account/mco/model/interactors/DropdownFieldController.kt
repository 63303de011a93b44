/*
 * Binds a dropdown form field to the configured options and treats every selection as valid. The
 * constructor sets label, placeholder and menu type, and registers this object as delegate. It
 * then builds one item per option description and preselects the saved value or, failing that, a
 * default chosen from regulation state and field id. Both the preselection and later picks from
 * the delegate go through onItemSelected, which stores the position, reports validity and passes
 * the chosen option id to onChangeListener.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import androidx.appcompat.app.AppCompatActivity

import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.AccountTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.FIELDS
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.IdTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class DropdownFieldController(
    private val context: AppCompatActivity,
    private val field: AndesDropDownForm,
    private val fieldConfig: AccountFormResponse.Field,
    savedState: String?,
    private val onValidationChange: (isValid: Boolean) -> Unit,
    private val onChangeListener: (optionId: String) -> Unit,
) : McoFormField, com.quanerex.android.andesui.dropdown.utils.a {

    private var isValid = false
    private var isEnabled = false
    private var text: String? = null
    private var selectedItemPosition: Int = -1
    private var filteredList: List<com.quanerex.android.andesui.dropdown.d> = listOf()
    private val sessionRepository = TransferSessionRepository()

    init {
        field.label = fieldConfig.label
        field.placeholder = fieldConfig.placeholder
        field.menuType = AndesDropdownMenuType.FLOATINGMENU
        field.setDelegate(this)

        // When a non-regulated default exists and isRegulated is false or null, the option id must
        // equal that value lowercased, case-sensitively: default "CC" matches id "cc" but not
        // "CC". Otherwise ID_TYPE and ACCOUNT_TYPE fields pick fixed options.
        val defaultValue = if (!fieldConfig.notRegulatedDefaultValue.isNullOrEmpty() && TransferSessionRepository.isRegulated != true) {
            fieldConfig.acceptedOptions?.find {
                fieldConfig.notRegulatedDefaultValue.lowercase().equals(it.id, false)
            }?.description ?: ""
        } else {
            when (fieldConfig.id) {
                FIELDS.ID_TYPE.value -> {
                    fieldConfig.acceptedOptions?.find { it.id == IdTypeOptions.CC.value }?.description ?: ""
                }
                FIELDS.ACCOUNT_TYPE.value -> {
                    fieldConfig.acceptedOptions?.find { it.id == AccountTypeOptions.SAVINGS_ACCOUNTS.value }?.description ?: ""
                }
                else -> ""
            }
        }

        // A non-null saved value wins over the default, even an empty one.
        val savedStateOrDefaultValue = savedState ?: defaultValue

        // Items keep acceptedOptions order, so position i maps back to acceptedOptions[i] in
        // onItemSelected.
        filteredList = fieldConfig.acceptedOptions?.let {
            it.map { option ->
                com.quanerex.android.andesui.dropdown.d().also { item -> item.a(option.description) }
            }
        } ?: listOf()

        // Selected item
        val preselectedItemPosition = filteredList.indexOfFirst {
            // Case-insensitive match on description; -1 when nothing matches.
            it.a.equals(savedStateOrDefaultValue, true)
        }

        field.setItems(filteredList, preselectedItemPosition)
        // With position -1 the field is still marked valid, onChangeListener is not called and
        // getText returns null.
        onItemSelected(preselectedItemPosition)
    }

    override fun E2(andesDropDown: com.quanerex.android.andesui.list.utils.g, position: Int) {
        onItemSelected(position)
    }

    fun onItemSelected(position: Int) {
        selectedItemPosition = position
        isValid = true
        onValidationChange(isValid)
        fieldConfig.acceptedOptions?.getOrNull(position)?.let {
            onChangeListener(it.id)
        }
    }

    override fun getText(): String? {
        return filteredList.getOrNull(selectedItemPosition)?.a
    }

    override fun isValid(): Boolean {
        return isValid
    }
}

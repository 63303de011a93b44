/*
 * Connects a dropdown form to the Pix form-field calls. filteredList supplies the dropdown items,
 * and fieldConfig holds the matching entries at the same indexes. Each selection, whether from the
 * menu or from setValue, clears every isSelect flag, marks the entry at the chosen index and
 * passes its id to onChangeListener. getValue reads the marked entry back.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors

import android.view.View
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.a
import com.quanerex.android.andesui.dropdown.utils.e
import com.quanerex.android.andesui.list.utils.g
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.DropdownField
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.PixFormFieldView

class AndesDropdownFieldInteractor(
    val field: AndesDropDownForm,
    val onChangeListener: (String) -> Unit,
    val filteredList: List<d>,
    val fieldConfig: List<DropdownField>,
    val hideSoftKeyboard: () -> Unit
) : PixFormFieldView, a {

    var selectedIndex = 0

    /**
     * Setting up the field selects index 0 and reports its id at once, so onChangeListener runs
     * during construction.
     */
    init {
        field.setMenuType(AndesDropdownMenuType.FLOATINGMENU)
        field.setDelegate(this@AndesDropdownFieldInteractor)
        field.setItems(filteredList, selectedIndex)
        fieldConfig.getOrNull(selectedIndex)?.let {
            it.isSelect = true
            onChangeListener(it.id)
        }
        field.setOnMenuStateChangedListener(object : e {
            override fun a() {
            }

            // This menu-state callback hides the soft keyboard.
            override fun b() {
                hideSoftKeyboard()
            }
        })
    }

    /**
     * Selection callback; an index with no fieldConfig entry leaves every flag cleared and does
     * not call the listener.
     */
    override fun E2(
        andesDropDown: g,
        i: Int
    ) {
        selectedIndex = i

        fieldConfig.forEach { it.isSelect = false }
        fieldConfig.getOrNull(i)?.let {
            it.isSelect = true
            onChangeListener(it.id)
        }
    }

    override fun disable() {
        field.state = AndesDropdownState.ENABLED
    }

    override fun enable() {
        field.state = AndesDropdownState.DISABLED
    }

    /**
     * Returns the id of the first marked entry, or "" when none is marked.
     */
    override fun getValue(): String? = (fieldConfig.firstOrNull { it.isSelect == true })?.id ?: ""

    override fun hide() {
        field.visibility = View.GONE
    }

    override fun reset() {
    }

    override fun setError(placeholder: String) {
        field.setPlaceholder(placeholder)
    }

    /**
     * Always sets ERROR state, even for an empty message.
     */
    override fun setHint(message: String) {
        field.setHelper(message)
        field.state = AndesDropdownState.ERROR
    }

    override fun setPlaceholder(hint: String) {
        field.setLabel(hint)
    }

    /**
     * Matches the item's a value ignoring case; for example "BANK" finds an item with "bank". When
     * no item matches, nothing changes.
     */
    override fun setValue(value: String) {
        filteredList
            .indexOfFirst { it.a.equals(value, ignoreCase = true) }
            .takeIf { it != -1 }
            ?.let {
                field.setItems(filteredList, it)
                selectedIndex = it
                fieldConfig.forEach { config -> config.isSelect = false }
                fieldConfig.getOrNull(it)?.let {
                    it.isSelect = true
                    onChangeListener(it.id)
                }
            }
    }

    override fun show() {
        field.visibility = View.VISIBLE
    }
}

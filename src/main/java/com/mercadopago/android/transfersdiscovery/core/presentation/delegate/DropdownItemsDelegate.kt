/*
 * Fills an AndesDropDownForm from DropdownUi items and forwards selections. All setup happens
 * during construction: the titled items and the preselected index are set, and then this object
 * registers itself as the component's delegate.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.delegate

import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.utils.a
import com.quanerex.android.andesui.list.utils.g
import com.mercadopago.android.transfersdiscovery.core.domain.models.DropdownUi

internal class DropdownItemsDelegate(
  private val component: AndesDropDownForm,
  private val selectedIndex: Int?,
  private val items: List<DropdownUi.Item>?,
  private val onItemSelected: (Int) -> Unit
) : a {
  init {
    // Null items and untitled items are dropped, so dropdown positions can differ from indexes in
    // items.
    val dropdownItems = items?.filterNotNull()?.mapNotNull {
      it.title?.let { title -> d().also { item -> item.a(title) } }
    }?.toMutableList() ?: mutableListOf()
    // Items are only set when at least one entry has a title
    if (dropdownItems.isNotEmpty()) {
      component.setItems(
        dropdownItems,
        selectedIndex ?: -1
      )
    }
    component.setDelegate(this)
  }

  override fun E2(andesDropDown: g, position: Int) {
    // The position is forwarded unchanged.
    onItemSelected(position)
  }
}

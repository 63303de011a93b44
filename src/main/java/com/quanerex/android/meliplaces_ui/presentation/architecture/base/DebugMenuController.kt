/*
 * Drives a debug panel: toggling shows or hides the card in the bound debug layer and restyles the
 * toggle button to match. Dropdowns are filled with a fixed list of four named entries, with the
 * current name preselected. The binding must be assigned before toggleDebugItems or
 * updateButtonStyle run, since both read it. Selections go through a DropdownSelectionListener
 * that receives this controller, the starting name and the callback.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.dropdown.size.AndesDropdownSize
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.meliplaces_ui.ClabeErrorValue
import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.databinding.ViewDebugLayerBinding

class DebugMenuController(
    val activity: AbstractActivity,
    val layoutInflater: LayoutInflater
) {
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDebugLayerBinding
    var selectedScope: ServiceScope? = null
    var selectedDomain: WebDomain? = null

    fun toggleDebugItems() {
        with(binding) {
            val card = cdDebugItemsContainer
            // The button is enabled on every toggle, whatever its earlier state.
            btToggleCardVisibility.isEnabled = true
            if (card.isVisible) {
                card.isVisible = false
                // Hiding the card passes true, which gives the LOUD style with the chevron-up
                // icon. Showing it passes false, which gives QUIET with chevron-down.
                updateButtonStyle(true)
            } else {
                card.isVisible = true
                updateButtonStyle(false)
            }
        }
    }

    fun setupDropdown(dropdown: AndesDropdownStandalone, selectedName: String, onSelected: (String) -> Unit) {
        dropdown.apply {
            setMenuType(AndesDropdownMenuType.FLOATINGMENU)
            setSize(AndesDropdownSize.MEDIUM)
            // indexOfFirst returns -1 when selectedName matches no title. For example, "BETA"
            // gives 1.
            val index = buildDropdownItems().indexOfFirst { it.title == selectedName }
            // A fresh list is built here. The index from the previous line still applies because
            // every call yields the same titles in the same order.
            setItems(buildDropdownItems(), index)
            setDelegate(DropdownSelectionListener(this@DebugMenuController, selectedName, onSelected))
        }
    }

    fun updateButtonStyle(isExpanded: Boolean) {
        val btn = binding.btToggleCardVisibility
        if (isExpanded) {
            btn.setHierarchy(AndesButtonHierarchy.LOUD)
            val drawable = ResourcesCompat.getDrawable(btn.context.resources, ClabeErrorValue.andes_ui_chevron_up_16, null)
            // If the drawable lookup returns null, the hierarchy still changes but the icon is
            // left as it was.
            drawable?.let {
                btn.setIconDrawable(it, AndesButtonIconOrientation.LEFT)
            }
        } else {
            btn.setHierarchy(AndesButtonHierarchy.QUIET)
            val drawable = ResourcesCompat.getDrawable(btn.context.resources, ClabeErrorValue.andes_ui_chevron_down_16, null)
            drawable?.let {
                btn.setIconDrawable(it, AndesButtonIconOrientation.LEFT)
            }
        }
    }

    companion object {
        /**
         * Each call returns a new list of new items, so callers never share instances.
         */
        fun buildDropdownItems(): List<DropDownItem> = listOf(
            DropDownItem().apply { title = "PROD" },
            DropDownItem().apply { title = "BETA" },
            DropDownItem().apply { title = "OMEGA" },
            DropDownItem().apply { title = "SANDBOX" },
        )
    }
}

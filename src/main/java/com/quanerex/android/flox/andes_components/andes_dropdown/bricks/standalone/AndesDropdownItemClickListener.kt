/*
 * Handles a selection in the standalone dropdown. It maps the clicked position to the matching
 * child item brick and pushes that item's value into the form manager. It then fires the
 * dropdown's own onChange event.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone

import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData

internal class AndesDropdownItemClickListener(private val configurator: AndesDropdownStandaloneConfiguratorImpl):
    OnDropDownItemClickListener {
    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        (configurator.brick.bricks?.get(position)?.data as? AndesDropdownItemBrickData)?.let { brickData ->
            brickData.value?.let { value ->
                configurator.flox.formManager.updateBrickValueAfterValidate(
                    brick = configurator.brick,
                    newValue = value,
                    performEvent = configurator.flox::performEvent
                )
            }
        }

        // This runs after the value update, even when no value was set, so onChange fires on every
        // click where it is defined.
        configurator.brick.data?.let { brickData ->
            brickData.onChange?.let { configurator.flox.performEvent(it) }
        }
    }
}

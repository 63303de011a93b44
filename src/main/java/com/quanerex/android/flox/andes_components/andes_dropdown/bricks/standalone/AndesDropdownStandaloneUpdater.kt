/*
 * Applies a standalone dropdown brick's data to its view when called as a function of that data.
 * Each optional field (size, state, menu type, search, selected value) changes the view only when
 * present, so absent fields keep the current setting. The view, brick and flox come from the
 * configurator, and the activity builds the search box and item list.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.dropdown.size.AndesDropdownSize
import com.quanerex.android.andesui.dropdown.state.AndesDropdownStandAloneState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.searchbox.AndesSearchbox

internal class AndesDropdownStandaloneUpdater(
    private val configurator: AndesDropdownStandaloneConfiguratorImpl,
    private val activity: AppCompatActivity
) : (AndesDropdownStandaloneBrickData) -> Unit {

    override fun invoke(data: AndesDropdownStandaloneBrickData) {
        with(configurator) {
            val brickView = view

            // Matching ignores case through uppercase, and an unknown size such as "tiny" falls
            // back to MEDIUM.
            data.size?.let {
                val size = when (it.uppercase()) {
                    AndesDropdownStandaloneConfiguratorImpl.SMALL -> AndesDropdownSize.SMALL
                    AndesDropdownStandaloneConfiguratorImpl.MEDIUM -> AndesDropdownSize.MEDIUM
                    AndesDropdownStandaloneConfiguratorImpl.LARGE -> AndesDropdownSize.LARGE
                    else -> AndesDropdownSize.MEDIUM
                }
                brickView.setSize(size)
            }

            data.state?.let {
                // Only DISABLED disables the view; any other string, such as "readonly", enables
                // it.
                val state = when (it.uppercase()) {
                    AndesDropdownStandaloneConfiguratorImpl.DISABLED -> AndesDropdownStandAloneState.Disabled
                    else -> AndesDropdownStandAloneState.Enabled
                }
                brickView.state = state
            }

            data.menuType?.let {
                // Any unrecognised menu type falls back to BOTTOMSHEET.
                val menuType = when (it.uppercase()) {
                    AndesDropdownStandaloneConfiguratorImpl.BOTTOMSHEET -> AndesDropdownMenuType.BOTTOMSHEET
                    AndesDropdownStandaloneConfiguratorImpl.FLOATINGMENU -> AndesDropdownMenuType.FLOATINGMENU
                    else -> AndesDropdownMenuType.BOTTOMSHEET
                }
                brickView.menuType = menuType
            }

            data.search?.let {
                // A new search box is built with the placeholder on each update that carries
                // search data.
                brickView.search = AndesSearchbox(activity, it.placeholder)
            }

            // Items are set only when the value and items are both present and an item's value
            // equals it. For example, value "b" with items a, b, c rebuilds the list with index 1
            // selected. The loop does not stop at the first match, so duplicate values repeat both
            // steps and the last match's index is applied last.
            data.value?.let { value ->
                data.items?.let { items ->
                    items.forEachIndexed { index, item ->
                        if (item.value == value) {
                            brickView.setItems(createAndesItems(activity, items), index)

                            // The matched value also goes to the form manager, with flox
                            // performEvent passed as the event callback. No onChange is fired
                            // here.
                            flox.formManager.updateBrickValueAfterValidate(
                                brick = brick,
                                newValue = value,
                                performEvent = flox::performEvent
                            )
                        }
                    }
                }
            }
        }
    }

}

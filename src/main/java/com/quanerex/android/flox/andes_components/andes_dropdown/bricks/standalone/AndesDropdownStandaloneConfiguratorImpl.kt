/*
 * Holds the dropdown view, its brick and the Flox engine so that the click listener and updater
 * can share them, and turns option brick data into view items. The constants are the size, state
 * and menu type names that the updater compares against uppercased input.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.credits.ui_components.components.builders.DropdownDrawableSetter
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.FloxUtils

internal class AndesDropdownStandaloneConfiguratorImpl(
    val view: AndesDropdownStandalone,
    val brick: FloxBrick<AndesDropdownStandaloneBrickData>,
    val flox: Flox
) {

    companion object {
        const val SMALL = "SMALL"
        const val MEDIUM = "MEDIUM"
        const val LARGE = "LARGE"

        const val DISABLED = "DISABLED"

        const val BOTTOMSHEET = "BOTTOMSHEET"
        const val FLOATINGMENU = "FLOATINGMENU"
    }

    internal fun createAndesItems(
        activity: AppCompatActivity,
        items: List<AndesDropdownItemBrickData>
    ): ArrayList<DropDownItem> {
        // Keeps the input order and presizes the list, so index i here matches item i in the brick
        // data; the updater relies on this when it selects by index.
        return items.mapTo(ArrayList(items.size)) { itemBrickData ->
            DropDownItem().apply {
                title = itemBrickData.title ?: ""

                // Items without an icon start no image load; for the others, the loaded drawable
                // is handed to DropdownDrawableSetter in the onReady callback.
                itemBrickData.icon?.let { icon ->
                    FloxUtils.loadImage(
                        context = activity,
                        imagePath = icon,
                        fragment = null,
                        onReady = DropdownDrawableSetter(this, 2).let { setter -> { drawable -> setter.invoke(drawable) } }
                    )
                }

            }
        }
    }

}

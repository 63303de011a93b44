/*
 * Bundles the dropdown view, its brick and the Flox engine, so the view builder and the listeners
 * share one set of references. It also turns item brick data into dropdown view items.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.credits.ui_components.components.builders.DropdownDrawableSetter
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.FloxUtils

class FormBrickContext(
    val view: AndesDropDownForm,
    val brick: FloxBrick<AndesDropdownFormBrickData>,
    val flox: Flox
) {

    /**
     * Maps each item to a DropDownItem in the same order, so list indexes match the source, and a
     * null title becomes an empty string. When an icon URL is present, FloxUtils loads the
     * drawable and hands it to a DropdownDrawableSetter bound to that item. The icon can therefore
     * arrive after the list is returned.
     */
    fun toDropdownItems(activity: AppCompatActivity, items: List<AndesDropdownItemBrickData>): ArrayList<DropDownItem> =
        items.map { item ->
            val drawableUrl = item.icon
            DropDownItem().apply {
                title = item.title.orEmpty()
                if (drawableUrl != null) {
                    DropdownDrawableSetter(this, 1).let { setter -> FloxUtils.loadDrawable(activity, drawableUrl, null) { setter.invoke(it) } }
                }
            }
        }.toCollection(ArrayList(items.size))
}

/*
 * Responds to a tap on a dropdown item: it records the chosen item's title as the form brick's
 * value, then fires the brick's onChange event.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form

import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData

class ItemClickListener(private val brickContext: FormBrickContext) : OnDropDownItemClickListener {

    /**
     * Looks the tapped index up in the brick's child bricks, so those children must line up with
     * the view's items. If bricks is null or the child holds other data, no value is stored, but
     * onChange still fires.
     */
    override fun onItemClick(andesDropDown: AndesDropDownItem, index: Int) {
        val floxBrick = brickContext
            .brick
            .bricks
            ?.get(index)

        val itemData = floxBrick?.data as? AndesDropdownItemBrickData
        val flox = brickContext.flox

        itemData?.title?.let { title ->
            flox.formManager
                .updateBrickValueAfterValidate(
                    brickContext.brick,
                    title,
                    flox::performEvent
                )
        }

        brickContext.brick.data?.onChange?.let(flox::performEvent)
    }
}

/*
 * Picks the drawing mode for a tag list: segmented mode hands the whole list to
 * drawSinglePillSegmented, any other mode to drawCapsule.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui

import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface

class ItemTagContainerPresenter(private val view: ItemTagUiMarker) {

    fun draw(items: List<ItemTagInterface>?, isSinglePillSegmented: Boolean) {
        // setItems clears both containers before calling draw, so a null or empty list leaves the
        // view blank rather than keeping the previous tags.
        if (items != null && items.isNotEmpty()) {
            if (isSinglePillSegmented) {
                view.drawSinglePillSegmented(items)
            } else {
                view.drawCapsule(items)
            }
        }
    }
}

/*
 * Builds section views from SectionItems inside a ViewGroup and reorders them by section id.
 * addSection creates the view for an item's type, hands it the renderer's print and tap listeners,
 * clears any bottom-sheet listener, fills it with the item's data and appends it to the group.
 * moveSectionToIndex later finds a view again by section id and moves it to a new position.
 */
package com.quanerex.android.discounts.payers.detail.view.sections

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.commons.listener.BottomSheetListenerSetter
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener

class SectionRenderer {
    private val views: HashMap<String, SectionLayout<*>> = HashMap()
    private var items: MutableList<SectionItem> = mutableListOf()
    private var printListener: PrintListener = NoOpPrintListener()
    private var tapListener: TapListener = NoOpTapListener()

    fun addSection(item: SectionItem, group: ViewGroup) {
        // The item's type decides which SectionLayout is built, using the item's section id and
        // params.
        val view = item.type.getViewFromType(group.context, item.sectionId, item.params)
        view.apply {
            this.printListener = this@SectionRenderer.printListener
            this.tapListener = this@SectionRenderer.tapListener
        }
        // Views that can open a bottom sheet get no bottom-sheet listener from here.
        if (view is BottomSheetListenerSetter) {
            view.bottomSheetListener = null
        }
        //update section
        view.updateOverlay(item.data)
        group.addView(view as View)
    }

    companion object {

        /**
         * move section to [index]
         */

        fun moveSectionToIndex(index: Int, item: SectionItem, group: ViewGroup) {
            val count = group.childCount
            for (itemIndex in 0 until count) {
                // Every child must be a SectionLayout, or this cast throws. Example: children A,
                // B, C with C moved to 0; C is found at 2, removed and reinserted at 0, giving C,
                // A, B. Only the first child with a matching id moves, and with no match or the
                // same index nothing changes.
                val view = group.getChildAt(itemIndex) as SectionLayout<*>
                if (view.getSectionId() == item.sectionId) {
                    if (index != itemIndex) {
                        group.removeViewAt(itemIndex)
                        group.addView(view as View, index)
                    }
                    break
                }
            }
        }
    }
}

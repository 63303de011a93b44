/*
 * Supplies the dropdown's bottom-sheet items to an AndesList and handles picks. Every call reads
 * the items from DropdownView.dropdown, so the row count and rows follow the current model. A
 * click stores the item in the Ref shared with DropdownView and swaps in a model copy carrying the
 * new selectedItemId. It then tells the view model, updates the title text, redraws the list and
 * collapses the sheet. bind marks as checked the row whose id equals that selectedItemId.
 */
package com.quanerex.android.amountscreen.presentation.section.body.dropdown

import android.view.View
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.AndesListViewItemSimple
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.ccapsdui.model.thumbnail.toDrawable
import kotlin.jvm.internal.Ref

/**
 * selectedItemRef is the same box created in DropdownView.bindDropdown, so both sides see the
 * latest pick.
 */
internal class DropdownListDelegate(
    private val dropdownView: DropdownView,
    private val selectedItemRef: Ref.ObjectRef<BottomSheetItem?>,
    private val titleView: AndesTextView?
) : AndesListDelegate {

    override fun getDataSetSize(andesList: AndesList): Int {
        // Zero when the model or its items are missing, so the list shows no rows.
        return dropdownView.dropdown?.bottomSheet?.items?.size ?: 0
    }

    override fun onItemClick(andesList: AndesList, position: Int) {
        dropdownView.run {
            selectedItemRef.element = dropdown?.bottomSheet?.items?.get(position)
            // Must come before refreshListAdapter, because bind reads selectedItemId from this
            // copy to move the checkmark.
            dropdown = dropdown?.let { it.copy(bottomSheet = it.bottomSheet.copy(selectedItemId = selectedItemRef.element?.id)) }
            viewModel?.setItem(selectedItemRef.element)
            // Falls back to an empty title when nothing is selected.
            titleView?.text = selectedItemRef.element?.title.orEmpty()
            andesList.refreshListAdapter()
            bottomSheet?.collapse()
        }
    }

    override fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem {
        return dropdownView.run {
            val item = dropdown?.bottomSheet?.items?.get(position)
            // Items with a thumbnail get a circular image; the others get a plain text row.
            if (item?.thumbnail != null) {
                // Example: with selectedItemId "b", only the item whose id is "b" is drawn
                // checked.
                AndesListViewItemSimple(
                    context = activity,
                    title = item.title,
                    size = andesList.size,
                    isChecked = item.id == dropdown?.bottomSheet?.selectedItemId,
                    thumbnailType = AndesThumbnailType.IMAGE_CIRCLE,
                    image = { item.thumbnail?.toDrawable(context) }
                )
            } else {
                // A missing item still yields a row, with an empty title.
                AndesListViewItemSimple(
                    context = activity,
                    title = item?.title.orEmpty(),
                    size = andesList.size,
                    isChecked = item?.id == dropdown?.bottomSheet?.selectedItemId,
                )
            }
        }
    }
}

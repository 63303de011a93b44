/*
 * Shows shipping options in a box selector: the base adapter gets the list, and this subclass
 * inflates each item view from a layout and writes each option's label into its title text view.
 */
package com.quanerex.android.request.clean.presentation.pickit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem
import com.quanerex.android.andesui.boxselector.adapter.BoxSelectorAdapter
import com.quanerex.android.andesui.boxselector.adapter.BoxSelectorViewHolder
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.request.LayoutIds
import com.quanerex.android.request.ViewIds

class PickitReviewAdapter(val listItems: MutableList<PickitReviewActivity.ShippingOptionItem>): BoxSelectorAdapter(listItems) {
    override fun bindItem(holder: BoxSelectorViewHolder, position: Int) {
        // The base binding runs first, so the label set below is applied on top of whatever state
        // it sets.
        super.bindItem(holder, position)
        val item =  listItems[position]
        val titleTextView: AndesTextView = holder.itemView.findViewById(ViewIds.textviewTitle)

        titleTextView.text = item.label
    }

    override fun createItemHolder(parent: ViewGroup): BoxSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the view to the holder's container; the cast throws
        // ClassCastException if the layout's root is not an AndesBoxSelectorItem.
        val itemView: AndesBoxSelectorItem =
            inflater.inflate(
                LayoutIds.request_pickit_box_selector_item,
                parent, false) as AndesBoxSelectorItem
        return BoxSelectorViewHolder(itemView)
    }
}

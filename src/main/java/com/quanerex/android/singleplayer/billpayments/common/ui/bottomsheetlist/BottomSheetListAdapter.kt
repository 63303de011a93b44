/*
 * Binds a fixed list of ListItem rows, each with a label and an optional image, and reports a
 * tapped row's item through the callback. Each holder gets one click handler when it is created,
 * and every holder shares the adapter's single ClickThrottle. onBindViewHolder stores the bound
 * item in the row's tag, and the click handler reads the item back from that tag. A recycled row
 * therefore reports the item it was last bound to.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

internal class BottomSheetListAdapter(
    private val clickListener: (ListItem) -> Unit,
    private val list: List<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(
        item: View,
        clickManager: DebouncedClickListener.ClickThrottle,
        clickListener: (ListItem) -> Unit,
    ) : RecyclerView.ViewHolder(item) {

        val imageView: CanvasImageView =
            item.findViewById(BillPaymentsViewIds.bottomSheetListImage)
        val labelView: TextView =
            item.findViewById(BillPaymentsViewIds.bottomSheetListLabel)

        /**
         * The handler reads the item from the tag at click time instead of capturing it, so it
         * stays correct after the holder is rebound.
         */
        private class ItemClickHandler(
            clickManager: DebouncedClickListener.ClickThrottle,
            private val clickListener: (ListItem) -> Unit,
            private val holder: ItemViewHolder
        ) : DebouncedClickListener(clickManager) {
            override fun onSafeClick(view: View) {
                clickListener(holder.itemView.tag as ListItem)
            }
        }

        init {
            // The listener is set once per holder, not on every bind.
            itemView.setOnClickListener(ItemClickHandler(clickManager, clickListener, this))
        }
    }

    /**
     * All holders made by this adapter receive this one instance.
     */
    private val clickManager = DebouncedClickListener.ClickThrottle()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.billpayments_bottom_sheet_item, parent, false
            ),
            clickManager,
            clickListener
        )

    /**
     * The item is looked up by bindingAdapterPosition, not by the position parameter, and that
     * index must be inside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bindingAdapterPosition.let { bindingAdapterPosition ->
            val item: ListItem = list[bindingAdapterPosition]
            holder.labelView.text = item.label
            item.image.let { image ->
                with(holder) {
                    // An item without an image hides the image view.
                    if (image == null) {
                        imageView.isGone = true
                    } else {
                        loadImageInto(item.image, imageView)
                    }
                }
            }
            // This tag is what ItemClickHandler casts back to ListItem, so a row clicked before
            // any bind would have no item in its tag.
            holder.itemView.tag = item
        }
    }

    /**
     * The adapter never changes the list it was given, so the count stays the list's size.
     */
    override fun getItemCount(): Int = list.size
}

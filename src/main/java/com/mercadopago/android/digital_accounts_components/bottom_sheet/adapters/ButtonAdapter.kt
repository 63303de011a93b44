/*
 * Binds ButtonItem rows to a single button whose label and click come from the item. A TextChanged
 * payload updates only the label, while any other case sets the label and a click listener that
 * reports the item's tracks and track through onItemClick.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ButtonItem
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetButtomItemBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class ButtonAdapter(private val onItemClick: (HashMap<String, String>?, Track) -> Unit) :
    DelegateAdapterItemType<ButtonItem, ButtonAdapter.ButtonViewHolder>(
        ButtonItem::class.java
    ) {

    internal class ButtonViewHolder(
        val binding: BottomSheetButtomItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * Unlike the other holders, this one keeps no context, because bind only sets text and a
     * listener.
     */
    override fun createViewHolder(parent: ViewGroup): ButtonViewHolder =
        BottomSheetButtomItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bottom_sheet_buttom_item,
                parent,
                false
            )
        ).let {
            ButtonViewHolder(it)
        }

    /**
     * Only the first payload counts; payloads of other types cast to null and rebind the whole
     * button.
     */
    override fun bind(
        item: ButtonItem,
        viewHolder: ButtonViewHolder,
        payloads: ArrayList<Any>
    ) {
        // A payload refreshes only the changed field; without one the whole item is bound
        when (payloads.firstOrNull() as? ButtonItem.Payload) {
            is ButtonItem.Payload.TextChanged ->
                viewHolder.binding.button.text = item.text

            null -> viewHolder.binding.button.run {
                text = item.text
                // The listener is replaced on every full bind, so a recycled button reports the
                // item it was last fully bound to, not the row it showed before.
                setOnClickListener {
                    onItemClick(
                        item.getTracksWithPremise(), item.track
                    )
                }
            }
        }
    }
}

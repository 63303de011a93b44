/*
 * Shows each transfer type as a card with a title, a subtitle and left and right icons. A card
 * whose deep link is non-empty forwards taps to the listener. External items go through onClick,
 * and the rest go through handleDeepLink.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.transfertypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.utils.hasText
import com.mercadopago.android.multiplayer.commons.utils.makeVisible
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.databinding.TransferTypesRowBinding
import com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes.TransferTypes
import com.mercadopago.android.multiplayer.fundsmovements.widgets.transfertypes.listener.TransferTypesListener

/**
 * items may be null; the adapter then behaves as an empty list.
 */
class TransferTypesAdapter(
    private val items: List<TransferTypes>? = emptyList(),
    private val listener: TransferTypesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: TransferTypesRowBinding

    /**
     * A null list reports 0 rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as TransferTypesViewHolder
        // getOrNull leaves the row unbound instead of throwing when position is past the end of
        // the list.
        items?.getOrNull(position)?.let { adapterItem ->
            if (adapterItem.title.hasText) {
                // Title and subtitle are made visible only when they have text; otherwise the view
                // keeps its state from the layout or an earlier bind.
                viewHolder.binding.txtTitle.makeVisible()
                viewHolder.binding.txtTitle.text = adapterItem.title
            }

            if (adapterItem.subtitle.hasText) {
                viewHolder.binding.txtSubtitle.makeVisible()
                viewHolder.binding.txtSubtitle.text = adapterItem.subtitle
            }

            viewHolder.binding.imgLeft.loadImageFromOdr(adapterItem.iconLeft)

            viewHolder.binding.imgRight.loadImageFromOdr(adapterItem.iconRight)

            // A listener is attached only when there is a link to open.
            if (!adapterItem.deepLink.isNullOrEmpty()) {
                viewHolder.binding.card.setOnClickListener {
                    // deepLink is read again when the card is tapped, so the let repeats the null
                    // check at that moment.
                    adapterItem.deepLink?.let {
                        if(adapterItem.external) {
                            listener.onClick(it)
                        } else {
                            listener.handleDeepLink(it)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        binding = TransferTypesRowBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                FundsMovementsLayouts.funds_movements_transfer_types_row,
                parent,
                false
            )
        )
        return TransferTypesViewHolder(binding)
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the row's views without findViewById.
     */
    inner class TransferTypesViewHolder(
        val binding: TransferTypesRowBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

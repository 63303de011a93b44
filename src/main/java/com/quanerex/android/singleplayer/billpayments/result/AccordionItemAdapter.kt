/*
 * Renders the rows inside one accordion group. Each non-null item shows its title and description
 * as HTML and makes those views visible. A null entry or a null field skips the matching view,
 * which keeps its inflated state. AccordionGroupAdapter creates one instance per group from that
 * group's list.
 */
package com.quanerex.android.singleplayer.billpayments.result

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.AccordionItemBinding
import com.quanerex.android.singleplayer.billpayments.result.dto.ExpandableItemDTO
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Null entries still count in getItemCount, so they take up a row with nothing bound.
 */
internal class AccordionItemAdapter(context: Context, private val items: List<ExpandableItemDTO?>) : RecyclerView.Adapter<ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = items[position]
        // Views are only shown here and never hidden, so each text view becomes visible only when
        // its field is present.
        item?.let {
            item.title?.let {
                itemHolder.binding.title.run {
                    ViewTextUtils.setHtmlText(this, it)
                    ViewExtensions.show(this)
                }
            }
            item.description?.let {
                itemHolder.binding.subtitle.run {
                    ViewTextUtils.setHtmlText(this, it)
                    ViewExtensions.show(this)
                }
            }
        }
    }

    /**
     * Inflates without attaching, and ItemViewHolder binds the same root again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder =
        ItemViewHolder(AccordionItemBinding.bind(inflater.inflate(LayoutIds.billpayments_accordion_item, parent, false)).root)

    private class ItemViewHolder(view: View) : ViewHolder(view) {
        val binding = AccordionItemBinding.bind(view)
    }

}

/*
 * Puts a list of sheet body items into a RecyclerView. It inflates one option row layout per item
 * and gives each item, along with the shared listener, to its view holder to bind.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.CardsListLayouts
import com.mercadopago.android.cardslist.list.core.domain.SheetBodyModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.SheetOptionViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.OptionRowViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener

internal class OptionsAdapter(
    val items: ArrayList<SheetBodyModel>,
    val listener: SheetOptionsListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Maps item type strings to view type numbers, and "option" is the only entry, mapped to
         * 0.
         */
        val OPTION_TYPES = mapOf("option" to 0)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Unknown types fall back to 0, so "option" and a type such as "banner" both give 0.
        return OPTION_TYPES[items[position].type] ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as SheetOptionViewHolder).bind(items[position], listener)

    /**
     * viewType is ignored and every holder is an OptionRowViewHolder, which is what lets the cast
     * in onBindViewHolder succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(CardsListLayouts.cards_list_sheet_option_row, parent, false)
        return OptionRowViewHolder(view)
    }
}

/*
 * Shows Rows items from the inherited item list, drawing each row with a layout chosen through
 * RowTypeMapping. getItemViewType returns a layout resource id. onCreateViewHolder inflates that
 * id and builds the matching holder from the inherited clickManager and clickable flag. bindRow
 * fills the holder and attaches the item listener; it is open so that subclasses can add steps
 * around binding, as TitledRowsAdapter does by clearing the holder first.
 */
package com.mercadopago.android.prepaid.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.configuration.RowTypeMapping
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.holders.BaseViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType10Holder
import com.mercadopago.android.prepaid.common.holders.RowType11Holder
import com.mercadopago.android.prepaid.common.holders.RowType12Holder
import com.mercadopago.android.prepaid.common.holders.RowType13ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType14ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType1ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType2ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType3ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType4ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType5ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType7ViewHolder
import com.mercadopago.android.prepaid.common.holders.RowType8ViewHolder
import com.mercadopago.android.prepaid.common.holders.TextRowViewHolder
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback

open class RowsAdapter constructor(
    listener: ObjectCallback?,
    clickable: Boolean,
) : AbstractListAdapter(listener, clickable) {
    /**
     * Each onCreateViewHolder call overwrites this field, so it only holds the latest inflated
     * view and does not track any particular row.
     */
    private lateinit var itemView: View

    open fun bindRow(holder: BaseViewHolder, position: Int) {
        // The item is read at the holder's adapterPosition rather than at the position argument,
        // and the listener is set only when the adapter has one.
        holder.bind(items[holder.adapterPosition])
        itemListener?.let {
            holder.setListener(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a Rows; any other type fails this cast.
        val row = items[position] as Rows
        val rowTypeMapping = RowTypeMapping.rowTypeByName

        // Gets the viewType based on Row.Type or Row.Component
        var viewType: Int? = rowTypeMapping[row.type]
        // row.type is looked up first and wins when both keys match; row.component is tried only
        // if type has no entry, so an unknown type with a known component still gets the
        // component's layout.
        if (viewType == null) {
            viewType = rowTypeMapping[row.component]
        }

        // Sets the default viewType if we don't find anything in our mapping
        if (viewType == null) {
            // With neither key mapped, the default row type is used, so every row gets a layout.
            viewType = RowTypeMapping.defaultRowType
        }

        return viewType
    }

    /**
     * Binding goes through bindRow, so a subclass override of it applies to every row; the holder
     * must be a BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        itemView = layoutInflater.inflate(viewType, viewGroup, false)
        val clickable = clickable

        // Holders take different arguments: types 8 through 14 get no clickable flag, and types 10
        // and 13 also get no clickManager. A layout id not listed here falls back to
        // RowType1ViewHolder.
        return when (viewType) {
            R.layout.prepaid_holder_row_type_1 -> RowType1ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_2 -> RowType2ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_3 -> RowType3ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_4 -> RowType4ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_5 -> RowType5ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_7 -> RowType7ViewHolder(clickManager, itemView, clickable)
            R.layout.prepaid_holder_row_type_8 -> RowType8ViewHolder(clickManager, itemView)
            R.layout.prepaid_holder_row_type_9 -> TextRowViewHolder(clickManager, itemView)
            R.layout.prepaid_holder_row_type_10 -> RowType10Holder(itemView)
            R.layout.prepaid_holder_row_type_11 -> RowType11Holder(clickManager, itemView)
            R.layout.prepaid_holder_row_type_12 -> RowType12Holder(clickManager, itemView)
            R.layout.prepaid_holder_row_type_13 -> RowType13ViewHolder(itemView)
            R.layout.prepaid_holder_row_type_14 -> RowType14ViewHolder(clickManager, itemView)
            else -> RowType1ViewHolder(clickManager, itemView, clickable)
        }
    }
}
